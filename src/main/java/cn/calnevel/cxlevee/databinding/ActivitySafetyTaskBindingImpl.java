/*
 * Maps the safety task layout's views into the fields of its binding, then runs a rebind cycle
 * with nothing to bind. The public constructor has mapBindings fill a sixteen-slot array in one
 * walk of the tree. The private constructor casts each slot to its view type, passes the views to
 * the superclass, clears the root tag, ties the binding to the root and calls invalidateAll. The
 * dirty flag is guarded by synchronized blocks: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import com.esri.android.map.MapView;

public class ActivitySafetyTaskBindingImpl extends ActivitySafetyTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 15 go to the ids and slot 0 to the root LinearLayout, hence the count of 16 at
    // construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.note, 3);
    sViewsWithIds.put(R.id.tab_left, 4);
    sViewsWithIds.put(R.id.tab_mid, 5);
    sViewsWithIds.put(R.id.tab_right, 6);
    sViewsWithIds.put(R.id.frame_layout, 7);
    sViewsWithIds.put(R.id.web_view, 8);
    sViewsWithIds.put(R.id.r_map, 9);
    sViewsWithIds.put(R.id.map, 10);
    sViewsWithIds.put(R.id.message, 11);
    sViewsWithIds.put(R.id.hide_message, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.add, 14);
    sViewsWithIds.put(R.id.bottom, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActivitySafetyTaskBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivitySafetyTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match both its slot and its argument position. For instance, web_view sits in
    // slot 8 but is the last argument, while add in slot 14 is the first.
    super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[12]
            , (MapView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (WebView) bindings[8]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules the first pass, so hasPendingBindings stays true until
    // that pass runs.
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
    // No observable fields are tracked, so a field change never triggers a rebind.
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
