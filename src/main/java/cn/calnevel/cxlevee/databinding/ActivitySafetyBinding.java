/*
 * Exposes the seven views of the safety layout as final typed fields, among them two tab
 * containers with their labels and a ViewPager. Factory methods inflate or bind that layout. The
 * inflate overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which call inflateInternal with R.layout.activity_safety. bind works on a
 * view already inflated from that layout and casts the result. ActivitySafetyBindingImpl supplies
 * the views through the protected constructor.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calnevel.cxlevee.R;

public abstract class ActivitySafetyBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final RelativeLayout tabLeft;

  @NonNull
  public final TextView tabLeftTv;

  @NonNull
  public final RelativeLayout tabRight;

  @NonNull
  public final TextView tabRightTv;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Assigns each view exactly once; because the fields are final, a binding can't be pointed at
   * other views later.
   */
  protected ActivitySafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView bottom, RelativeLayout tabLeft, TextView tabLeftTv,
      RelativeLayout tabRight, TextView tabRightTv, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.tabLeft = tabLeft;
    this.tabLeftTv = tabLeftTv;
    this.tabRight = tabRight;
    this.tabRightTv = tabRightTv;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyBinding>inflateInternal(inflater, R.layout.activity_safety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false leaves the inflated root detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<ActivitySafetyBinding>inflateInternal(inflater, R.layout.activity_safety, null, false, component);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with the layout id and narrows the returned binding to this
    // type.
    return (ActivitySafetyBinding)bind(component, view, R.layout.activity_safety);
  }
}
