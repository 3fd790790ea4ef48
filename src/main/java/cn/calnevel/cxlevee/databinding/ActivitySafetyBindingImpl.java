/*
 * Connects the safety layout's views to its binding fields and keeps a one-flag rebind cycle that
 * binds nothing. mapBindings walks the inflated tree once into an eight-slot array. The private
 * constructor casts the slots, passes them up, clears the root's tag, links the binding to the
 * root and calls invalidateAll. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it and executeBindings clears it, all inside synchronized blocks on the
 * binding.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.cxlevee.R;

public class ActivitySafetyBindingImpl extends ActivitySafetyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 7, with slot 0 for the root LinearLayout. bottom sits in slot
    // 7 yet is the second superclass argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.tab_left, 2);
    sViewsWithIds.put(R.id.tab_left_tv, 3);
    sViewsWithIds.put(R.id.tab_right, 4);
    sViewsWithIds.put(R.id.tab_right_tv, 5);
    sViewsWithIds.put(R.id.vp_content, 6);
    sViewsWithIds.put(R.id.bottom, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * A value of -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivitySafetyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySafetyBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager) bindings[6]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }

}
