/*
 * Exposes four views of the item_recycle_patrol_danger layout, an icon, a nested RecyclerView
 * named recycle and two TextViews, as public final fields, and offers static factories to inflate
 * the layout or wrap an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.item_recycle_patrol_danger to ViewDataBinding. The concrete subclass supplies the found
 * views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Holds the item_recycle_patrol_danger views by id.
 */
public abstract class ItemRecyclePatrolDangerBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView icFrontExpand;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; callers must do so.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * tvName and tvNum are both TextView, so a swapped order in the subclass would compile and
   * mislabel the item.
   */
  protected ItemRecyclePatrolDangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView icFrontExpand, RecyclerView recycle, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFrontExpand = icFrontExpand;
    this.recycle = recycle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * root lends layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemRecyclePatrolDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePatrolDangerBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_danger, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemRecyclePatrolDangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclePatrolDangerBinding>inflateInternal(inflater, R.layout.item_recycle_patrol_danger, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout.
   */
  @NonNull
  public static ItemRecyclePatrolDangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclePatrolDangerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclePatrolDangerBinding)bind(component, view, R.layout.item_recycle_patrol_danger);
  }
}
