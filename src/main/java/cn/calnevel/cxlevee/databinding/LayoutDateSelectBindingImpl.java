/*
 * Binds layout_date_select with a LinearLayout root, mapping eighteen id-tagged descendants into
 * the fields of LayoutDateSelectBinding. mapBindings fills a nineteen-slot array from the inflated
 * tree. The private constructor casts each slot into the parent's parameters, tags the root and
 * calls invalidateAll to schedule the first rebind. The layout binds no variables or observable
 * fields, so the dirty flag is the only state and executeBindings just resets it.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.view.wheelview.WheelView;

public class LayoutDateSelectBindingImpl extends LayoutDateSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers are the indices the private constructor reads. Slot 0 is the root, so the
    // eighteen ids fill slots 1 to 18 and mapBindings gets 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btns_bar, 1);
    sViewsWithIds.put(R.id.btn_cancle, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.rl_times_select, 5);
    sViewsWithIds.put(R.id.rl_date_beg, 6);
    sViewsWithIds.put(R.id.imageView_date1, 7);
    sViewsWithIds.put(R.id.tv_date_beg, 8);
    sViewsWithIds.put(R.id.rl_date_end, 9);
    sViewsWithIds.put(R.id.imageView_date2, 10);
    sViewsWithIds.put(R.id.tv_date_end, 11);
    sViewsWithIds.put(R.id.dateSplit, 12);
    sViewsWithIds.put(R.id.imageView, 13);
    sViewsWithIds.put(R.id.times_list, 14);
    sViewsWithIds.put(R.id.sc_year, 15);
    sViewsWithIds.put(R.id.sc_month, 16);
    sViewsWithIds.put(R.id.sc_day, 17);
    sViewsWithIds.put(R.id.sc_hour, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts as -1 with all bits set; invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutDateSelectBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private LayoutDateSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes its fields in alphabetical order while the slots follow the map above, so
    // the reads jump around. scDay is bindings[17], scHour is 18, scMonth is 16 and scYear is 15.
    // A wrong index would pass a different WheelView without any compile error.
    super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (WheelView) bindings[17]
            , (WheelView) bindings[18]
            , (WheelView) bindings[16]
            , (WheelView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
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
    // Ignores both arguments and stores nothing; each call returns true whatever id is given.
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
      // Resetting to 0 makes hasPendingBindings report false until invalidateAll sets bit 0x1
      // again.
      mDirtyFlags = 0;
    }
    // batch finished
  }

}
