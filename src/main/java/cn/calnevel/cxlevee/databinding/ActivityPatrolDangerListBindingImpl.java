/*
 * Builds the activity_patrol_danger_list binding by collecting the root and eight id-bearing views
 * into a nine-slot array through mapBindings. The private constructor then casts the slots into
 * the base fields. The only mutable state is mDirtyFlags, shared under the object's lock.
 * invalidateAll sets it and calls requestRebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is non-zero.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class ActivityPatrolDangerListBindingImpl extends ActivityPatrolDangerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot per id: rl_back 1, rl_form 2, tv_form 3, view_form 4, rl_map 5, tv_map 6, view_map 7,
    // frame_layout 8. Slot 0 stays reserved for the root LinearLayout.
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.rl_form, 2);
    sViewsWithIds.put(R.id.tv_form, 3);
    sViewsWithIds.put(R.id.view_form, 4);
    sViewsWithIds.put(R.id.rl_map, 5);
    sViewsWithIds.put(R.id.tv_map, 6);
    sViewsWithIds.put(R.id.view_map, 7);
    sViewsWithIds.put(R.id.frame_layout, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActivityPatrolDangerListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 equals the highest slot, 8, plus one, which covers the root slot and all eight ids listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPatrolDangerListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reorders slots into the base constructor's field order. For example, frameLayout comes first
    // and is taken from slot 8, while rlMap is taken from slot 5, not 3. Slots 2 and 5 are both
    // RelativeLayouts, so a swapped index here would still cast successfully.
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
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

  /**
   * Only resets the dirty flag. No views are updated, because this layout carries no binding
   * expressions.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }

}
