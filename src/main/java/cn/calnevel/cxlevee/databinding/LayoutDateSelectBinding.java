/*
 * Gives typed access to the views of layout_date_select through public final fields that the
 * protected constructor sets once. The views are the cancel, OK and confirm controls, the begin
 * and end date rows with their icons and labels, four WheelView pickers and a times list. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.view.wheelview.WheelView;

public abstract class LayoutDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  /**
   * Typed as a TextView while btnCancle and btnOk are Buttons, so callers reach it only through
   * the TextView API.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout btnsBar;

  @NonNull
  public final TextView dateSplit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDate1;

  @NonNull
  public final ImageView imageViewDate2;

  @NonNull
  public final RelativeLayout rlDateBeg;

  @NonNull
  public final RelativeLayout rlDateEnd;

  @NonNull
  public final RelativeLayout rlTimesSelect;

  /**
   * The four wheels are declared in alphabetical order (day, hour, month, year), not in the year,
   * month, day, hour order they take in the implementation's slot table.
   */
  @NonNull
  public final WheelView scDay;

  @NonNull
  public final WheelView scHour;

  @NonNull
  public final WheelView scMonth;

  @NonNull
  public final WheelView scYear;

  @NonNull
  public final LinearLayout timesList;

  @NonNull
  public final TextView tvDateBeg;

  @NonNull
  public final TextView tvDateEnd;

  /**
   * Takes eighteen views after the three base-class arguments, in field declaration order. Many
   * parameters share a type, such as the four WheelViews and three RelativeLayouts, so passing
   * them in the wrong order still compiles but fills the wrong fields.
   */
  protected LayoutDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, TextView btnConfirm, Button btnOk, RelativeLayout btnsBar,
      TextView dateSplit, ImageView imageView, ImageView imageViewDate1, ImageView imageViewDate2,
      RelativeLayout rlDateBeg, RelativeLayout rlDateEnd, RelativeLayout rlTimesSelect,
      WheelView scDay, WheelView scHour, WheelView scMonth, WheelView scYear,
      LinearLayout timesList, TextView tvDateBeg, TextView tvDateEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.btnOk = btnOk;
    this.btnsBar = btnsBar;
    this.dateSplit = dateSplit;
    this.imageView = imageView;
    this.imageViewDate1 = imageViewDate1;
    this.imageViewDate2 = imageViewDate2;
    this.rlDateBeg = rlDateBeg;
    this.rlDateEnd = rlDateEnd;
    this.rlTimesSelect = rlTimesSelect;
    this.scDay = scDay;
    this.scHour = scHour;
    this.scMonth = scMonth;
    this.scYear = scYear;
    this.timesList = timesList;
    this.tvDateBeg = tvDateBeg;
    this.tvDateEnd = tvDateEnd;
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateSelectBinding>inflateInternal(inflater, R.layout.layout_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutDateSelectBinding>inflateInternal(inflater, R.layout.layout_date_select, null, false, component);
  }

  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from layout_date_select; the cast ties the result to that
    // layout.
    return (LayoutDateSelectBinding)bind(component, view, R.layout.layout_date_select);
  }
}
