/*
 * Gives typed access to the two text views of the item_safety_message layout and provides static
 * inflate and bind factories for it. The overloads without a component forward DataBindingUtil's
 * default component to the ones that take it, and those pass the layout id to ViewDataBinding so a
 * binding for that layout is created.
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
 * Holds the item_safety_message views by id.
 */
public abstract class ItemSafetyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Keeps the views handed over by ItemSafetyMessageBindingImpl; both fields are final, so they
   * point at the same views for the binding's whole life.
   */
  protected ItemSafetyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemSafetyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false with a non-null root only
    // uses root for layout params.
    return ViewDataBinding.<ItemSafetyMessageBinding>inflateInternal(inflater, R.layout.item_safety_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafetyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemSafetyMessageBinding>inflateInternal(inflater, R.layout.item_safety_message, null, false, component);
  }

  @NonNull
  public static ItemSafetyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_safety_message, so view should be the root of that layout.
    return (ItemSafetyMessageBinding)bind(component, view, R.layout.item_safety_message);
  }
}
