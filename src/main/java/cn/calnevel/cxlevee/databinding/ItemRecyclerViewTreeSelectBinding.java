/*
 * Exposes the views of item_recycler_view_tree_select that carry ids as final fields, and offers
 * static entry points that either inflate that layout or attach to a view tree already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * ones that take it, and those give ViewDataBinding this layout's id.
 * ItemRecyclerViewTreeSelectBindingImpl supplies the field values through the protected
 * constructor.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycler_view_tree_select views by id.
 */
public abstract class ItemRecyclerViewTreeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cParent;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IconfontView ifvTo;

  @NonNull
  public final IconfontView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  /**
   * Receives views already found in the inflated tree and keeps them; _localFieldCount is the
   * number of observed fields, which ItemRecyclerViewTreeSelectBindingImpl passes as 0.
   */
  protected ItemRecyclerViewTreeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cParent, CheckBox checkbox, IconfontView ifvTo, IconfontView tvState,
      TextView tvTitle, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cParent = cParent;
    this.checkbox = checkbox;
    this.ifvTo = ifvTo;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params, which suits rows
   * whose container adds the view itself.
   */
  @NonNull
  public static ItemRecyclerViewTreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewTreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerViewTreeSelectBinding>inflateInternal(inflater, R.layout.item_recycler_view_tree_select, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to build
   * params from, so the root carries none until it is added to a parent.
   */
  @NonNull
  public static ItemRecyclerViewTreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewTreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerViewTreeSelectBinding>inflateInternal(inflater, R.layout.item_recycler_view_tree_select, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_recycler_view_tree_select, because the lookup is
   * made with that layout's id.
   */
  @NonNull
  public static ItemRecyclerViewTreeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewTreeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerViewTreeSelectBinding)bind(component, view, R.layout.item_recycler_view_tree_select);
  }
}
