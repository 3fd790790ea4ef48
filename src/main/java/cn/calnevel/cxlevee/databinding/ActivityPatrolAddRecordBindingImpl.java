/*
 * Builds the activity_patrol_add_record binding. mapBindings collects the root and five id-bearing
 * views into a six-slot array, and the private constructor casts each slot into the matching base
 * field. With no variables or observed fields, the only state is mDirtyFlags. invalidateAll sets
 * it to 1 and schedules requestRebind, executeBindings resets it to 0, and hasPendingBindings is
 * true exactly while it is non-zero.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

public class ActivityPatrolAddRecordBindingImpl extends ActivityPatrolAddRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_back to 1, tv_save to 2, edit_content to 3, recycle_pic to 4, recycle_record to 5.
    // Together with the root at 0, these fill all six slots requested from mapBindings.
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.tv_save, 2);
    sViewsWithIds.put(R.id.edit_content, 3);
    sViewsWithIds.put(R.id.recycle_pic, 4);
    sViewsWithIds.put(R.id.recycle_record, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActivityPatrolAddRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is one more than the highest slot index, 5, so every id listed above has a place
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPatrolAddRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then records this binding on the root
    // so DataBindingUtil.getBinding can return it for that view.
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
    // Always false: the local field count passed to the base is 0, so no observable is registered
    // whose change could need a rebind.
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
