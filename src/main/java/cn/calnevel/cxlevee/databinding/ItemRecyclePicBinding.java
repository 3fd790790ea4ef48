/*
 * Exposes the single ImageView of the item_recycle_pic layout as a typed field, with static
 * factories that inflate the layout or bind an existing view of it. Each factory without a
 * component argument supplies DataBindingUtil's default component and delegates to an overload
 * that passes the layout id to ViewDataBinding.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_pic views by id.
 */
public abstract class ItemRecyclePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  protected ItemRecyclePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the ImageView reference stays fixed for the binding's lifetime.
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemRecyclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may still be given so the inflated view gets layout parameters
    // suited to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePicBinding>inflateInternal(inflater, R.layout.item_recycle_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePicBinding>inflateInternal(inflater, R.layout.item_recycle_pic, null, false, component);
  }

  @NonNull
  public static ItemRecyclePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_recycle_pic; the cast holds only
    // for views of that layout.
    return (ItemRecyclePicBinding)bind(component, view, R.layout.item_recycle_pic);
  }
}
