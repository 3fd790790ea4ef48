/*
 * Exposes the ImageView and the IconfontView of the item_recycle_pic_edit layout as typed fields,
 * and provides static inflate and bind entry points. The plain overloads add DataBindingUtil's
 * default component and call the deprecated ones, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass passes the views it found through the
 * protected constructor.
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

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_pic_edit views by id.
 */
public abstract class ItemRecyclePicEditBinding extends ViewDataBinding {
  /**
   * Typed as IconfontView, so ic_front_delete in the layout must be that class.
   */
  @NonNull
  public final IconfontView icFrontDelete;

  @NonNull
  public final ImageView ivImg;

  /**
   * The parameter order is icFrontDelete then ivImg, and the subclass must follow it when it
   * passes its slots.
   */
  protected ItemRecyclePicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView icFrontDelete, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFrontDelete = icFrontDelete;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemRecyclePicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePicEditBinding>inflateInternal(inflater, R.layout.item_recycle_pic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclePicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<ItemRecyclePicEditBinding>inflateInternal(inflater, R.layout.item_recycle_pic_edit, null, false, component);
  }

  @NonNull
  public static ItemRecyclePicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePicEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclePicEditBinding)bind(component, view, R.layout.item_recycle_pic_edit);
  }
}
