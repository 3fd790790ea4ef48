/*
 * Holds the tvLeft text view of the item_select_map layout and offers static inflate and bind
 * factories for it. Although its view matches ItemSelectBinding's, this type is tied to the
 * item_select_map layout id, so its factories only inflate or bind that layout. The overloads
 * without a component forward DataBindingUtil's default component.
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
 * Holds the item_select_map views by id.
 */
public abstract class ItemSelectMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  /**
   * Receives tvLeft from ItemSelectMapBindingImpl, which finds it under the tv_left id.
   */
  protected ItemSelectMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false with a parent borrows the parent's layout params without attaching; true adds the view
    // to the parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMapBinding>inflateInternal(inflater, R.layout.item_select_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches getRoot() wherever the view is needed.
    return ViewDataBinding.<ItemSelectMapBinding>inflateInternal(inflater, R.layout.item_select_map, null, false, component);
  }

  @NonNull
  public static ItemSelectMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by item_select_map, so view should be the root of that layout rather than one from
    // item_select.
    return (ItemSelectMapBinding)bind(component, view, R.layout.item_select_map);
  }
}
