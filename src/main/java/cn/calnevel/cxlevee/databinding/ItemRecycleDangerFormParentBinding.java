/*
 * Exposes four views of the item_recycle_danger_form_parent layout, an icon, a nested RecyclerView
 * and two TextViews, as public final fields, plus static factories to inflate the layout or bind
 * to a view already made from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.item_recycle_danger_form_parent. The concrete subclass looks up
 * the views and passes them to the protected constructor.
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
 * Holds the item_recycle_danger_form_parent views by id.
 */
public abstract class ItemRecycleDangerFormParentBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView icFrontArrow;

  /**
   * The binding only holds this view; an adapter and layout manager must be set by the caller for
   * rows to show.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * tvName and tvNum are both TextView, so their order against the subclass's call is not
   * type-checked.
   */
  protected ItemRecycleDangerFormParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView icFrontArrow, RecyclerView recycleView, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFrontArrow = icFrontArrow;
    this.recycleView = recycleView;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * root provides layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemRecycleDangerFormParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDangerFormParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleDangerFormParentBinding>inflateInternal(inflater, R.layout.item_recycle_danger_form_parent, root, attachToRoot, component);
  }

  /**
   * Without a parent, the new root view receives no container layout parameters.
   */
  @NonNull
  public static ItemRecycleDangerFormParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDangerFormParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleDangerFormParentBinding>inflateInternal(inflater, R.layout.item_recycle_danger_form_parent, null, false, component);
  }

  /**
   * Creates the binding for an existing view of this layout instead of inflating.
   */
  @NonNull
  public static ItemRecycleDangerFormParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDangerFormParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleDangerFormParentBinding)bind(component, view, R.layout.item_recycle_danger_form_parent);
  }
}
