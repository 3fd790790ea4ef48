/*
 * Exposes the CheckBox and title TextView of the item_recycler_view_select layout as typed fields.
 * Static factories inflate that layout or bind an existing view of it. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with this layout id; the protected constructor receives the views from a
 * subclass.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycler_view_select views by id.
 */
public abstract class ItemRecyclerViewSelectBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on the CheckBox, so its checked state and listeners must be handled
   * by callers through this field.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvTitle;

  protected ItemRecyclerViewSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecyclerViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still lends layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerViewSelectBinding>inflateInternal(inflater, R.layout.item_recycler_view_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerViewSelectBinding>inflateInternal(inflater, R.layout.item_recycler_view_select, null, false, component);
  }

  @NonNull
  public static ItemRecyclerViewSelectBinding bind(@NonNull View view) {
    // Uses the default component, and the view must come from item_recycler_view_select for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerViewSelectBinding)bind(component, view, R.layout.item_recycler_view_select);
  }
}
