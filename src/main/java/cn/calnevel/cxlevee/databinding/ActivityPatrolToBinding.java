/*
 * Declares typed references to the five views of the patrol-to layout and the static entry points
 * that produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_patrol_to. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated instead of
 * inflating a new one. ActivityPatrolToBindingImpl fills the final fields through the protected
 * constructor, so each field keeps the view it got at construction.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public abstract class ActivityPatrolToBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgBegin;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvNum;

  protected ActivityPatrolToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBegin, LinearLayout llContract, RelativeLayout rlBack, TextView tvContract,
      TextView tvNum) {
    // The local field count is passed up unchanged; it tells the base class how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBegin = imgBegin;
    this.llContract = llContract;
    this.rlBack = rlBack;
    this.tvContract = tvContract;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityPatrolToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolToBinding>inflateInternal(inflater, R.layout.activity_patrol_to, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityPatrolToBinding>inflateInternal(inflater, R.layout.activity_patrol_to, null, false, component);
  }

  @NonNull
  public static ActivityPatrolToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatrolToBinding)bind(component, view, R.layout.activity_patrol_to);
  }
}
