/*
 * Wraps an inflated item_recycle_patrol_detail view so that its four child views are looked up
 * once and exposed as typed fields of the parent class. The static id table tells mapBindings
 * which slot each child fills, and the private constructor casts those slots. A dirty-flag long
 * marks a pending rebind, and here a rebind only clears that flag.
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

import cn.calnevel.cxlevee.R;

/**
 * Binds item_recycle_patrol_detail, whose root is a LinearLayout. There are no variables.
 */
public class ItemRecyclePatrolDetailBindingImpl extends ItemRecyclePatrolDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 of the bindings array holds the root, which is read back as
    // mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_index1, 1);
    sViewsWithIds.put(R.id.tv_index2, 2);
    sViewsWithIds.put(R.id.tv_detail, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public ItemRecyclePatrolDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRecyclePatrolDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes slots 4, 3, 1 and 2 in that order, so any change to the slot numbers above
    // must be mirrored in these indexes.
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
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
