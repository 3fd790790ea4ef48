/*
 * Exposes the two views of the activity_patrol_index layout, a RecyclerView and a RelativeLayout,
 * as final public fields. It supplies static inflate and bind factories that return a concrete
 * subclass. Overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which pass R.layout.activity_patrol_index to
 * ViewDataBinding.inflateInternal or bind. Both fields are set once in the protected constructor.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

public abstract class ActivityPatrolIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Takes recycle before rlBack. The subclass supplies them from slots 2 and 1 respectively, and
   * the two sides must stay paired.
   */
  protected ActivityPatrolIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityPatrolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no parent to attach to and the layout is inflated
    // standalone.
    return ViewDataBinding.<ActivityPatrolIndexBinding>inflateInternal(inflater, R.layout.activity_patrol_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityPatrolIndexBinding>inflateInternal(inflater, R.layout.activity_patrol_index, null, false, component);
  }

  @NonNull
  public static ActivityPatrolIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatrolIndexBinding)bind(component, view, R.layout.activity_patrol_index);
  }
}
