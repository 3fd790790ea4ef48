/*
 * Binds layout_select with a RelativeLayout root, mapping four id-tagged descendants into the
 * RecyclerView, TabLayout and two View fields of LayoutSelectBinding. mapBindings fills a
 * five-slot array, and the private constructor casts each slot in the parent's parameter order. It
 * then tags the root and calls invalidateAll to request a first rebind. No data is bound, so
 * executeBindings only clears the dirty flag.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

import com.google.android.material.tabs.TabLayout;

public class LayoutSelectBindingImpl extends LayoutSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the four ids use slots 1 to 4 and mapBindings gets 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1;

  public LayoutSelectBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // recyclerView is the first parent argument but comes from slot 4; topView comes from slot 1
    // and view from slot 3, matching R.id.topView and R.id.view above.
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[2]
            , (View) bindings[1]
            , (View) bindings[3]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Set under the same lock that hasPendingBindings and executeBindings use, so the flag is
    // never read mid-update.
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
    // Takes no variables: both arguments are ignored and true is returned for any id.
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
