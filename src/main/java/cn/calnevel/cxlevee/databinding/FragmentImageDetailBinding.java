/*
 * Exposes the fragment_image_detail views, a PhotoView named image and a ProgressBar named
 * loading, and provides static factories that inflate that layout or bind an existing view of it.
 * All paths reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_image_detail;
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;
import com.bm.library.PhotoView;

public abstract class FragmentImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Stores the two views as the subclass found them; _localFieldCount goes to the base class as
   * the number of watched observable fields.
   */
  protected FragmentImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loading = loading;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view joins root; if false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageDetailBinding>inflateInternal(inflater, R.layout.fragment_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentImageDetailBinding>inflateInternal(inflater, R.layout.fragment_image_detail, null, false, component);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_image_detail.
    return (FragmentImageDetailBinding)bind(component, view, R.layout.fragment_image_detail);
  }
}
