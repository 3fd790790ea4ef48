/*
 * Exposes the five TextViews of the item_recycle_patrol_his layout as typed fields. It also offers
 * static ways to get an instance, either by inflating the layout or by binding a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the concrete subclass supplies the views through the protected
 * constructor.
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

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_patrol_his views by id.
 */
public abstract class ItemRecyclePatrolHisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumHardarm;

  @NonNull
  public final TextView tvNumPro;

  @NonNull
  public final TextView tvNumProN;

  @NonNull
  public final TextView tvTime;

  /**
   * The fields are final, so the views a subclass passes here stay fixed for the life of the
   * binding.
   */
  protected ItemRecyclePatrolHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNumHardarm, TextView tvNumPro, TextView tvNumProN,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumHardarm = tvNumHardarm;
    this.tvNumPro = tvNumPro;
    this.tvNumProN = tvNumProN;
    this.tvTime = tvTime;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemRecyclePatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePatrolHisBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_his, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclePatrolHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRecyclePatrolHisBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_his, null, false, component);
  }

  @NonNull
  public static ItemRecyclePatrolHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_recycle_patrol_his, whose layout id is
    // passed along so the matching binding class is chosen.
    return (ItemRecyclePatrolHisBinding)bind(component, view, R.layout.item_recycle_patrol_his);
  }
}
