/*
 * Gives typed access to the map dialog layout's two TextView controls and its RecyclerView. Static
 * methods inflate the layout or bind an existing view of it. Every inflate overload reaches
 * inflateInternal with R.layout.dialog_map, and the component-free ones pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once through the protected
 * constructor.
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

public abstract class DialogMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field count is passed up as the number of observable fields, and the views are stored in
   * parameter order.
   */
  protected DialogMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView ok, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ok = ok;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapBinding>inflateInternal(inflater, R.layout.dialog_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must place
    // itself.
    return ViewDataBinding.<DialogMapBinding>inflateInternal(inflater, R.layout.dialog_map, null, false, component);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it to this type.
    return (DialogMapBinding)bind(component, view, R.layout.dialog_map);
  }
}
