/*
 * Exposes the seven TextViews of the item_question layout as public final fields and offers static
 * factories that inflate the layout or wrap a view already inflated from it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.item_question. The concrete subclass locates the views and passes
 * them to the protected constructor, which stores each once.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_question views by id.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWhere;

  @NonNull
  public final TextView tvXcr;

  @NonNull
  public final TextView tvZgryIn;

  /**
   * All seven arguments share the TextView type, so the compiler cannot catch a mismatch with the
   * subclass's argument order; the order is tvDay, tvState, tvTime, tvType, tvWhere, tvXcr,
   * tvZgryIn.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvState, TextView tvTime, TextView tvType, TextView tvWhere,
      TextView tvXcr, TextView tvZgryIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWhere = tvWhere;
    this.tvXcr = tvXcr;
    this.tvZgryIn = tvZgryIn;
  }

  /**
   * root lends layout parameters to the inflated view and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; no inflation happens.
   */
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
