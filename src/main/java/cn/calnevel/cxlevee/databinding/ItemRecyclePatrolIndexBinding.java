/*
 * Exposes a RelativeLayout and two TextViews from the item_recycle_patrol_index layout as typed
 * fields, plus static inflate and bind factories. The factories without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout id. The protected constructor is where a subclass hands over
 * the views it found.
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

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_patrol_index views by id.
 */
public abstract class ItemRecyclePatrolIndexBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so rl_bg in the layout must be a RelativeLayout or a subclass of it
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  protected ItemRecyclePatrolIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBg, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemRecyclePatrolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePatrolIndexBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclePatrolIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemRecyclePatrolIndexBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_index, null, false, component);
  }

  @NonNull
  public static ItemRecyclePatrolIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclePatrolIndexBinding)bind(component, view, R.layout.item_recycle_patrol_index);
  }
}
