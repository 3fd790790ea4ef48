/*
 * Typed access to the activity_new_question layout and its twenty-two views with IDs: back and
 * bottom TextViews, four EditTexts, a RecyclerView, six RelativeLayout rows and more TextViews.
 * The inflate methods build the tree through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it. The concrete subclass finds every view and passes them all, in
 * one fixed order, to the protected constructor.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

public abstract class ActivityNewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final EditText editText;

  /**
   * Only the view is held here, and nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final RelativeLayout rOrg;

  @NonNull
  public final RelativeLayout rPostion;

  @NonNull
  public final RelativeLayout rSeverity;

  @NonNull
  public final RelativeLayout rTime;

  @NonNull
  public final RelativeLayout rType;

  @NonNull
  public final RelativeLayout rTypeAbout;

  @NonNull
  public final TextView tvDate;

  /**
   * tvEd1, tvEd2 and tvHigh are EditTexts, so like editText they accept typed input.
   */
  @NonNull
  public final EditText tvEd1;

  @NonNull
  public final EditText tvEd2;

  @NonNull
  public final EditText tvHigh;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final TextView tvSeverity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeAbout;

  @NonNull
  public final TextView tvWbs;

  /**
   * Takes the 22 views in field-name order, which differs from the subclass's slot order, so each
   * parameter must match its slot there.
   */
  protected ActivityNewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView bottom, EditText editText, RecyclerView picRecyclerView,
      RelativeLayout rOrg, RelativeLayout rPostion, RelativeLayout rSeverity, RelativeLayout rTime,
      RelativeLayout rType, RelativeLayout rTypeAbout, TextView tvDate, EditText tvEd1,
      EditText tvEd2, EditText tvHigh, TextView tvOrg, TextView tvPerson, TextView tvPostion,
      TextView tvSeverity, TextView tvTime, TextView tvType, TextView tvTypeAbout, TextView tvWbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.editText = editText;
    this.picRecyclerView = picRecyclerView;
    this.rOrg = rOrg;
    this.rPostion = rPostion;
    this.rSeverity = rSeverity;
    this.rTime = rTime;
    this.rType = rType;
    this.rTypeAbout = rTypeAbout;
    this.tvDate = tvDate;
    this.tvEd1 = tvEd1;
    this.tvEd2 = tvEd2;
    this.tvHigh = tvHigh;
    this.tvOrg = tvOrg;
    this.tvPerson = tvPerson;
    this.tvPostion = tvPostion;
    this.tvSeverity = tvSeverity;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeAbout = tvTypeAbout;
    this.tvWbs = tvWbs;
  }

  /**
   * root supplies layout params, and with attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static ActivityNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQuestionBinding>inflateInternal(inflater, R.layout.activity_new_question, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewQuestionBinding>inflateInternal(inflater, R.layout.activity_new_question, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which is null until one has been set.
   */
  @NonNull
  public static ActivityNewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_new_question, and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityNewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewQuestionBinding)bind(component, view, R.layout.activity_new_question);
  }
}
