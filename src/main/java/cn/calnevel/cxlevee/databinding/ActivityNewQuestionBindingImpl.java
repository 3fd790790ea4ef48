/*
 * Concrete binding for activity_new_question, whose layout has views with IDs but no variables or
 * expressions. The public constructor has mapBindings walk the root into a 23-slot array using the
 * ID table. The private constructor casts each slot to the base class's parameters, keeps the
 * root, registers this binding on it and marks itself dirty. mDirtyFlags, guarded by this object's
 * lock, is the only state that executeBindings and hasPendingBindings use.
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

public class ActivityNewQuestionBindingImpl extends ActivityNewQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the 22 view IDs to slots 1 to 22 in the order listed, back first and bottom last. Slot
    // 0 is the root LinearLayout, which is why mapBindings gets 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.tv_person, 3);
    sViewsWithIds.put(R.id.r_postion, 4);
    sViewsWithIds.put(R.id.tv_postion, 5);
    sViewsWithIds.put(R.id.tv_wbs, 6);
    sViewsWithIds.put(R.id.tv_ed_1, 7);
    sViewsWithIds.put(R.id.tv_ed_2, 8);
    sViewsWithIds.put(R.id.tv_high, 9);
    sViewsWithIds.put(R.id.r_org, 10);
    sViewsWithIds.put(R.id.tv_org, 11);
    sViewsWithIds.put(R.id.r_type, 12);
    sViewsWithIds.put(R.id.tv_type, 13);
    sViewsWithIds.put(R.id.r_type_about, 14);
    sViewsWithIds.put(R.id.tv_type_about, 15);
    sViewsWithIds.put(R.id.r_severity, 16);
    sViewsWithIds.put(R.id.tv_severity, 17);
    sViewsWithIds.put(R.id.r_time, 18);
    sViewsWithIds.put(R.id.tv_time, 19);
    sViewsWithIds.put(R.id.edit_text, 20);
    sViewsWithIds.put(R.id.pic_recycler_view, 21);
    sViewsWithIds.put(R.id.bottom, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1;

  public ActivityNewQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityNewQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows the table, for example back is bindings[1], bottom is bindings[22] and
    // editText is bindings[20]. A mismatched type throws ClassCastException, and a mismatched
    // index passes the wrong view.
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (EditText) bindings[20]
            , (RecyclerView) bindings[21]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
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
    // requestRebind schedules executeBindings instead of running it at once, so repeated
    // invalidations share one pass.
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
   * This layout has no variables, so any id is accepted and the value is discarded.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
   */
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
