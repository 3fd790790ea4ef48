/*
 * Holds typed references to the views of the layout_upload_view layout, plus the bindable
 * UpdateViewModel item that drives its text. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which builds the binding object. The subclass then fills the view fields
 * once through the protected constructor. Display updates happen when the subclass's setItem
 * stores the model in mItem. getItem reads that field back.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.view.update.UpdateViewModel;

public abstract class LayoutUploadViewBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor, so callers can hold these
   * references for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout downLoad;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final LinearLayout lDraww;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvBtnCancle;

  @NonNull
  public final TextView tvBtnDone;

  @NonNull
  public final TextView tvEnnm;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View view;

  /**
   * Stays null until the subclass's setItem stores a model; getItem reads it directly.
   */
  @Bindable
  protected UpdateViewModel mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the view arguments are stored in the same order they are declared.
   */
  protected LayoutUploadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout downLoad, LinearLayout lContent, LinearLayout lDraww, LinearLayout llJd,
      TextView percent, ProgressBar progress, TextView size, TextView status, TextView tvBtnCancle,
      TextView tvBtnDone, TextView tvEnnm, TextView tvMust, TextView tvNum, TextView tvSize,
      TextView tvTime, TextView tvUpdate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downLoad = downLoad;
    this.lContent = lContent;
    this.lDraww = lDraww;
    this.llJd = llJd;
    this.percent = percent;
    this.progress = progress;
    this.size = size;
    this.status = status;
    this.tvBtnCancle = tvBtnCancle;
    this.tvBtnDone = tvBtnDone;
    this.tvEnnm = tvEnnm;
    this.tvMust = tvMust;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
    this.view = view;
  }

  /**
   * Declared abstract so the subclass can register for the model's change events and schedule a
   * rebind, rather than just assigning mItem.
   */
  public abstract void setItem(@Nullable UpdateViewModel item);

  @Nullable
  public UpdateViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root immediately.
   */
  @NonNull
  public static LayoutUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through to inflateInternal with this layout's id, which all four
   * inflate overloads share.
   */
  @NonNull
  @Deprecated
  public static LayoutUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUploadViewBinding>inflateInternal(inflater, R.layout.layout_upload_view, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload below with no parent, so the layout's root view receives
   * no layout params from a parent.
   */
  @NonNull
  public static LayoutUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUploadViewBinding>inflateInternal(inflater, R.layout.layout_upload_view, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default binding
   * component.
   */
  public static LayoutUploadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the untyped result of ViewDataBinding.bind to this class.
   */
  @Deprecated
  public static LayoutUploadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUploadViewBinding)bind(component, view, R.layout.layout_upload_view);
  }
}
