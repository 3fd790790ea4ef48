package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

/**
 * Builds the activity_patrol_index binding. mapBindings gathers the root LinearLayout and two
 * id-bearing views into a three-slot array, and the private constructor casts slots 2 and 1 into
 * the base fields. The only state is mDirtyFlags, read and written under the object's lock.
 * invalidateAll sets it and calls requestRebind, and executeBindings resets it to 0 without
 * touching any view.
 */
public class ActivityPatrolIndexBindingImpl extends ActivityPatrolIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_back goes to slot 1 and recycle to slot 2. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.recycle, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActivityPatrolIndexBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the highest slot, 2, plus one for the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPatrolIndexBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root tag is cleared here. setRootTag then records this binding on the root so
    // DataBindingUtil.getBinding can return it.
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

  /**
   * Reports true from construction until the first executeBindings. The constructor's
   * invalidateAll leaves the flag at 1, and only executeBindings sets it to 0.
   */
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
