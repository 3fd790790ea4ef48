/*
 * Builds the activity_patrol__his binding. mapBindings collects the root and six id-bearing views
 * into a seven-slot array, which the private constructor casts into the base fields. The binding
 * has no variables or expressions, so its only state is mDirtyFlags. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings stays true until that
 * clearing pass runs.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

public class ActivityPatrolHisBindingImpl extends ActivityPatrolHisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_back 1, ic_front_pre 2, tv_current_month 3, ic_front_next 4, flipper 5, recycle_view 6,
    // with slot 0 for the root LinearLayout.
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.ic_front_pre, 2);
    sViewsWithIds.put(R.id.tv_current_month, 3);
    sViewsWithIds.put(R.id.ic_front_next, 4);
    sViewsWithIds.put(R.id.flipper, 5);
    sViewsWithIds.put(R.id.recycle_view, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActivityPatrolHisBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 equals the highest slot, 6, plus one for the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPatrolHisBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // icFrontNext takes slot 4 and icFrontPre takes slot 2. Swapping these two indices would still
    // cast as IconfontView, but each field would then hold the other control.
    super(bindingComponent, root, 0
            , (ViewFlipper) bindings[5]
            , (IconfontView) bindings[4]
            , (IconfontView) bindings[2]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind. The resulting executeBindings call only clears
    // the flag, since there is nothing to bind.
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

  /**
   * Returns true for every id while storing nothing, because this binding holds no variables.
   */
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
