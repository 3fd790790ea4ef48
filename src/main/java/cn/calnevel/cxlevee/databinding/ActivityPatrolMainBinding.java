/*
 * Exposes nine views of the activity_patrol_main layout as final public fields and provides static
 * inflate and bind factories for that layout. The fields are an IconfontView, four TextViews, a
 * LinearLayout, a MapView and a RecyclerView. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_patrol_main. A subclass hands the
 * located views to the protected constructor, which stores each reference once.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;
import com.esri.android.map.MapView;

public abstract class ActivityPatrolMainBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView icFrontUp;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final TextView imgEnd;

  @NonNull
  public final LinearLayout llPatrol;

  /**
   * The MapView is exposed directly. Callers act on it through this field, since the binding
   * itself never updates any view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recycle;

  /**
   * imgBack, imgEnd, tvLength, tvStart and tvTime all share the TextView type, so a misordered
   * constructor argument would not be caught by a cast.
   */
  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in alphabetical field order, icFrontUp first and tvTime last, and each is
   * assigned to the field of the same name. A caller must keep to this order, because five of the
   * nine parameters are TextViews and a swap would compile.
   */
  protected ActivityPatrolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView icFrontUp, TextView imgBack, TextView imgEnd, LinearLayout llPatrol, MapView map,
      RecyclerView recycle, TextView tvLength, TextView tvStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFrontUp = icFrontUp;
    this.imgBack = imgBack;
    this.imgEnd = imgEnd;
    this.llPatrol = llPatrol;
    this.map = map;
    this.recycle = recycle;
    this.tvLength = tvLength;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated tree has no parent.
    return ViewDataBinding.<ActivityPatrolMainBinding>inflateInternal(inflater, R.layout.activity_patrol_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ActivityPatrolMainBinding>inflateInternal(inflater, R.layout.activity_patrol_main, null, false, component);
  }

  @NonNull
  public static ActivityPatrolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_patrol_main, and casts the result of
    // ViewDataBinding.bind to this binding type.
    return (ActivityPatrolMainBinding)bind(component, view, R.layout.activity_patrol_main);
  }
}
