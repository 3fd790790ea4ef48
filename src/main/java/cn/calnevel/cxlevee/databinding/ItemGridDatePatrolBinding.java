/*
 * Exposes the item_grid_date_patrol views appImgSet, appImgState, llRoot and tvDay, plus static
 * factories that inflate that layout or bind a view already inflated from it. In
 * ItemGridDatePatrolBindingImpl, llRoot is filled from slot 0, the layout's root view, so no
 * separate root field exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to inflateInternal or bind with
 * R.layout.item_grid_date_patrol.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_grid_date_patrol views by id.
 */
public abstract class ItemGridDatePatrolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appImgSet;

  @NonNull
  public final ImageView appImgState;

  /**
   * This is the same view that getRoot() returns, since the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDay;

  /**
   * Stores the views as given; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemGridDatePatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appImgSet, ImageView appImgState, LinearLayout llRoot, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImgSet = appImgSet;
    this.appImgState = appImgState;
    this.llRoot = llRoot;
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemGridDatePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridDatePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridDatePatrolBinding>inflateInternal(inflater, R.layout.item_grid_date_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridDatePatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridDatePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemGridDatePatrolBinding>inflateInternal(inflater, R.layout.item_grid_date_patrol, null, false, component);
  }

  @NonNull
  public static ItemGridDatePatrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridDatePatrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridDatePatrolBinding)bind(component, view, R.layout.item_grid_date_patrol);
  }
}
