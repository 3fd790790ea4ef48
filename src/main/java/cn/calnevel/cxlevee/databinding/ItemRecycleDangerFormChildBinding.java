/*
 * Exposes five views of the item_recycle_danger_form_child layout, an icon, a nested RecyclerView
 * and three TextViews, as public final fields, with static factories to inflate the layout or wrap
 * an existing view of it. Calls without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass R.layout.item_recycle_danger_form_child to
 * ViewDataBinding. The subclass resolves the views and hands them to the protected constructor.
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

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_danger_form_child views by id.
 */
public abstract class ItemRecycleDangerFormChildBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView icFrontArrow;

  /**
   * Only exposed here; this binding sets no adapter or layout manager, so the caller must supply
   * both before any rows appear.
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
   * tvDetail, tvIndex1 and tvIndex2 share a type, so a swapped argument in the subclass would
   * compile and show text in the wrong view.
   */
  protected ItemRecycleDangerFormChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView icFrontArrow, RecyclerView recycleView, TextView tvDetail, TextView tvIndex1,
      TextView tvIndex2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFrontArrow = icFrontArrow;
    this.recycleView = recycleView;
    this.tvDetail = tvDetail;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
  }

  /**
   * Follows LayoutInflater rules: root gives layout parameters, and the view joins root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemRecycleDangerFormChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDangerFormChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleDangerFormChildBinding>inflateInternal(inflater, R.layout.item_recycle_danger_form_child, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view gets no container layout parameters.
   */
  @NonNull
  public static ItemRecycleDangerFormChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDangerFormChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleDangerFormChildBinding>inflateInternal(inflater, R.layout.item_recycle_danger_form_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ItemRecycleDangerFormChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDangerFormChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleDangerFormChildBinding)bind(component, view, R.layout.item_recycle_danger_form_child);
  }
}
