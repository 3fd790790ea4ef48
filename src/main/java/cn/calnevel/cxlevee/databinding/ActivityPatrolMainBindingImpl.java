/*
 * Binds the views of the patrol main layout so callers reach them as typed fields without repeated
 * view lookups. The public constructor has mapBindings walk the inflated tree once into a ten-slot
 * array, and the private constructor casts each slot and passes it to the superclass. A single
 * dirty flag drives the rebind cycle: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reports it, and executeBindings clears it. There are no variables or observed
 * fields to update.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;
import com.esri.android.map.MapView;

public class ActivityPatrolMainBindingImpl extends ActivityPatrolMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each layout id maps to a fixed slot in the array that mapBindings fills. Slot 0 is kept for
    // the root, so the ids take slots 1 through 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.img_end, 3);
    sViewsWithIds.put(R.id.ll_patrol, 4);
    sViewsWithIds.put(R.id.ic_front_up, 5);
    sViewsWithIds.put(R.id.tv_start, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_length, 8);
    sViewsWithIds.put(R.id.recycle, 9);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ActivityPatrolMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPatrolMainBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order, so each cast must match its index. For example,
    // R.id.recycle lands in slot 9 and is passed as the RecyclerView argument.
    super(bindingComponent, root, 0
            , (IconfontView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (MapView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
