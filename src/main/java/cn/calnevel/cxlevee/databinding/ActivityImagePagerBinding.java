/*
 * Typed access to the activity_image_pager layout and its two views with IDs, the ViewPager pager
 * and the TextView indicator. The inflate methods build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass finds both
 * views and hands them to the protected constructor, which stores them in final fields.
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
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.cxlevee.R;

public abstract class ActivityImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Views arrive in field-name order, indicator before pager, not in the order the subclass's slot
   * table lists them.
   */
  protected ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * root supplies layout params, and with attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, null, false, component);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePagerBinding)bind(component, view, R.layout.activity_image_pager);
  }
}
