/*
 * Gives typed access to the views of the item_task layout through twelve public final fields: four
 * LinearLayout groups and eight TextViews, set once by the protected constructor that a subclass
 * calls. The static inflate overloads create the layout through ViewDataBinding.inflateInternal.
 * bind wraps a view that was already inflated from item_task. Each overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lNum;

  @NonNull
  public final LinearLayout lTime;

  @NonNull
  public final LinearLayout lTop;

  @NonNull
  public final LinearLayout lXcr;

  @NonNull
  public final TextView tvCyry;

  @NonNull
  public final TextView tvCyryIn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWhere;

  @NonNull
  public final TextView tvXcrIn;

  /**
   * Subclasses must pass the views in this parameter order. Several share a type, so a swapped
   * pair would still compile and put the wrong view in a field. _localFieldCount is the number of
   * observable local fields the base class tracks.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lNum, LinearLayout lTime, LinearLayout lTop, LinearLayout lXcr,
      TextView tvCyry, TextView tvCyryIn, TextView tvDate, TextView tvDay, TextView tvNum,
      TextView tvState, TextView tvWhere, TextView tvXcrIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lNum = lNum;
    this.lTime = lTime;
    this.lTop = lTop;
    this.lXcr = lXcr;
    this.tvCyry = tvCyry;
    this.tvCyryIn = tvCyryIn;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvWhere = tvWhere;
    this.tvXcrIn = tvXcrIn;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not in any container until
    // the caller adds getRoot() to one.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_task; a view from another layout does
    // not give this type.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
