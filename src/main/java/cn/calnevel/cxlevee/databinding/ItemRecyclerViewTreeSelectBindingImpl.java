/*
 * Fills the fields of ItemRecyclerViewTreeSelectBinding from an inflated tree and keeps the
 * dirty-flag bookkeeping that ViewDataBinding relies on. The public constructor has mapBindings
 * walk the tree into an array, the private one casts each slot to its field, and invalidateAll
 * then marks the binding dirty and asks for a rebind. executeBindings writes nothing to the views,
 * so a rebind pass only clears the flag.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Binds item_recycler_view_tree_select, whose root is a LinearLayout. There are no variables.
 */
public class ItemRecyclerViewTreeSelectBindingImpl extends ItemRecyclerViewTreeSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the mapBindings array; slot 0 is the LinearLayout root, so
    // R.id.checkbox lands in slot 3 and is cast to CheckBox in the private constructor. A layout
    // change must keep these slots and the casts in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cParent, 1);
    sViewsWithIds.put(R.id.vIndicator, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvState, 5);
    sViewsWithIds.put(R.id.ifvTo, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ItemRecyclerViewTreeSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRecyclerViewTreeSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CheckBox) bindings[3]
            , (IconfontView) bindings[6]
            , (IconfontView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every later read or write of mDirtyFlags in this class holds this same lock, so
    // hasPendingBindings and executeBindings see one consistent value.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag counts as pending; executeBindings is the only place here that sets it
      // back to 0.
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
    // The binding tracks no observable fields, so a field change never marks it dirty.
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
