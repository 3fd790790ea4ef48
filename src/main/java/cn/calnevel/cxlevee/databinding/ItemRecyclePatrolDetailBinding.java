/*
 * Exposes four views of the item_recycle_patrol_detail layout, a nested RecyclerView and three
 * TextViews, as public final fields, and offers static factories to inflate the layout or wrap an
 * existing view of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding with R.layout.item_recycle_patrol_detail. The
 * protected constructor takes the views already found and stores each once.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_patrol_detail views by id.
 */
public abstract class ItemRecyclePatrolDetailBinding extends ViewDataBinding {
  /**
   * Only held here; an adapter and layout manager must be set by the caller before rows appear.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  /**
   * tvDetail, tvIndex1 and tvIndex2 are all TextView, so the caller's argument order is not
   * type-checked and must match this list.
   */
  protected ItemRecyclePatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvDetail, TextView tvIndex1, TextView tvIndex2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvDetail = tvDetail;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
  }

  /**
   * root provides layout parameters and receives the view only if attachToRoot is true.
   */
  @NonNull
  public static ItemRecyclePatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePatrolDetailBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemRecyclePatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePatrolDetailBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_detail, null, false, component);
  }

  /**
   * Creates the binding over a view already inflated from this layout.
   */
  @NonNull
  public static ItemRecyclePatrolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclePatrolDetailBinding)bind(component, view, R.layout.item_recycle_patrol_detail);
  }
}
