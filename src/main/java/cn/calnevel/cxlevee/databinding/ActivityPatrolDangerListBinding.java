/*
 * Exposes eight views of the activity_patrol_danger_list layout as final public fields: a
 * FrameLayout container, three RelativeLayouts, two TextViews and two plain Views. It provides
 * static inflate and bind factories for that layout. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.activity_patrol_danger_list to ViewDataBinding.inflateInternal or bind. The subclass
 * hands the located views to the protected constructor in alphabetical field order.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public abstract class ActivityPatrolDangerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvMap;

  /**
   * viewForm and viewMap are typed only as View, so callers reach anything beyond View methods
   * only through a cast.
   */
  @NonNull
  public final View viewForm;

  @NonNull
  public final View viewMap;

  /**
   * Takes eight views in the order frameLayout, rlBack, rlForm, rlMap, tvForm, tvMap, viewForm,
   * viewMap. The subclass must pass its array slots in this exact sequence, because several of
   * these views share a type and a swap would not fail the casts.
   */
  protected ActivityPatrolDangerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, RelativeLayout rlBack, RelativeLayout rlForm,
      RelativeLayout rlMap, TextView tvForm, TextView tvMap, View viewForm, View viewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rlBack = rlBack;
    this.rlForm = rlForm;
    this.rlMap = rlMap;
    this.tvForm = tvForm;
    this.tvMap = tvMap;
    this.viewForm = viewForm;
    this.viewMap = viewMap;
  }

  @NonNull
  public static ActivityPatrolDangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolDangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means attachToRoot is ignored and the inflated root has no parent.
    return ViewDataBinding.<ActivityPatrolDangerListBinding>inflateInternal(inflater, R.layout.activity_patrol_danger_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolDangerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolDangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPatrolDangerListBinding>inflateInternal(inflater, R.layout.activity_patrol_danger_list, null, false, component);
  }

  @NonNull
  public static ActivityPatrolDangerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolDangerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatrolDangerListBinding)bind(component, view, R.layout.activity_patrol_danger_list);
  }
}
