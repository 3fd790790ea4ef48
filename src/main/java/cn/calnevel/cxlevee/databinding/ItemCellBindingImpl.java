/*
 * Fills ItemCellBinding from an inflated item_cell: the public constructor collects the root and
 * six views by id into a seven-slot array, and the private constructor casts each slot and passes
 * it in the superclass's parameter order, keeping the root itself. invalidateAll queues a pass,
 * and executeBindings, having nothing to bind, only clears mDirtyFlags so that hasPendingBindings
 * returns false.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Binds item_cell, whose root is a LinearLayout. There are no variables.
 */
public class ItemCellBindingImpl extends ItemCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Table order sets the slots: tv_must 1, tv_left 2, tv_right 3, ed_right 4, ifv_right 5,
    // viewBottom 6.
    sViewsWithIds.put(R.id.tv_must, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.tv_right, 3);
    sViewsWithIds.put(R.id.ed_right, 4);
    sViewsWithIds.put(R.id.ifv_right, 5);
    sViewsWithIds.put(R.id.viewBottom, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ItemCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCellBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order edRight, ifvRight, tvLeft, tvMust, tvRight, viewBottom needs slots 4,
    // 5, 2, 1, 3, 6; mixing up 1 and 2 would swap tvMust and tvLeft without any cast failing.
    super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (IconfontView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[6]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it; setRootTag then links root to this
    // binding.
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
