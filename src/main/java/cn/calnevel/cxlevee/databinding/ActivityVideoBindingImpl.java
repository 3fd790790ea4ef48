/*
 * Links the video layout's views to its binding fields and keeps a dirty flag that no variable
 * ever sets. A six-slot array from mapBindings is cast slot by slot into the superclass fields,
 * and the root FrameLayout is kept in a private field. The constructor clears the root tag, links
 * the binding to the root and calls invalidateAll. That schedules a pass whose executeBindings
 * only clears the flag.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 holds the VideoView and slot 3 the back TextView, which is passed first to the
    // superclass; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.zoom_button, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit is set at the start, so the binding reads as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityVideoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[4]
            , (VideoView) bindings[1]
            , (TextView) bindings[5]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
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
