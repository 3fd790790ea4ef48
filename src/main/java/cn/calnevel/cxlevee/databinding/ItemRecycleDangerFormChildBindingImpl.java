/*
 * Resolves the five id-bearing views of item_recycle_danger_form_child in one pass and hands them
 * to the abstract binding, holding the LinearLayout root itself. sViewsWithIds decides which array
 * slot mapBindings fills for each id; slot 0 is the root. The layout binds no variables, so
 * invalidateAll marks the binding dirty and schedules executeBindings, which only clears
 * mDirtyFlags.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Binds item_recycle_danger_form_child, whose root is a LinearLayout. There are no variables.
 */
public class ItemRecycleDangerFormChildBindingImpl extends ItemRecycleDangerFormChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor reads slots by these numbers: R.id.ic_front_arrow maps to 2, so bindings[2]
    // is cast to IconfontView and becomes the first argument, icFrontArrow; recycle_view at 5 is
    // cast to RecyclerView.
    sViewsWithIds.put(R.id.tv_index1, 1);
    sViewsWithIds.put(R.id.ic_front_arrow, 2);
    sViewsWithIds.put(R.id.tv_index2, 3);
    sViewsWithIds.put(R.id.tv_detail, 4);
    sViewsWithIds.put(R.id.recycle_view, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ItemRecycleDangerFormChildBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRecycleDangerFormChildBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (IconfontView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's layout tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The three methods that touch mDirtyFlags all hold this object's lock while doing so.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields exist; the superclass was told there are 0.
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
