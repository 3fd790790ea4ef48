/*
 * Binds item_task with a CardView root, mapping twelve id-tagged descendants into the fields
 * declared by ItemTaskBinding and keeping one dirty flag. Construction runs mapBindings over a
 * thirteen-slot array and passes each slot to the parent constructor in the parent's parameter
 * order. It then tags the root, marks everything dirty and requests a rebind. The layout has no
 * variables or observed fields, so executeBindings only clears the flag.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root CardView, so the twelve ids take slots 1 to 12 and mapBindings is
    // given 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l_top, 1);
    sViewsWithIds.put(R.id.tv_where, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_state, 4);
    sViewsWithIds.put(R.id.l_xcr, 5);
    sViewsWithIds.put(R.id.tv_xcr_in, 6);
    sViewsWithIds.put(R.id.tv_cyry, 7);
    sViewsWithIds.put(R.id.tv_cyry_in, 8);
    sViewsWithIds.put(R.id.l_num, 9);
    sViewsWithIds.put(R.id.tv_num, 10);
    sViewsWithIds.put(R.id.l_time, 11);
    sViewsWithIds.put(R.id.tv_day, 12);
  }

  @NonNull
  private final CardView mboundView0;
  private long mDirtyFlags = -1;

  public ItemTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: lNum comes first but is read
    // from bindings[9] because R.id.l_num was put at 9, and tvWhere is read from slot 2.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
    );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the root's view tag so that setRootTag can attach this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written and read under the same lock in invalidateAll, hasPendingBindings and
    // executeBindings, so a check never sees a half-finished update.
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
