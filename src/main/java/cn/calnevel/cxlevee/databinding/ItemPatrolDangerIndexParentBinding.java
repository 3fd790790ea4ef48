/*
 * Exposes the four id-bearing views of the item_patrol_danger_index_parent layout as public final
 * fields, and offers static factories that either inflate that layout or wrap a view that already
 * holds it. The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_patrol_danger_index_parent. A concrete subclass finds the views and passes them to
 * the protected constructor, so each field is set once.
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

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Holds the item_patrol_danger_index_parent views by id.
 */
public abstract class ItemPatrolDangerIndexParentBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView icFrontView;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Argument order must match the subclass's call: tvName and tvNum are both TextView, so swapping
   * them would still compile but show each text in the other's view.
   */
  protected ItemPatrolDangerIndexParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView icFrontView, RelativeLayout rlNum, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFrontView = icFrontView;
    this.rlNum = rlNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters for the new view and, only when
   * attachToRoot is true, also becomes its parent.
   */
  @NonNull
  public static ItemPatrolDangerIndexParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolDangerIndexParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolDangerIndexParentBinding>inflateInternal(inflater, R.layout.item_patrol_danger_index_parent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemPatrolDangerIndexParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolDangerIndexParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolDangerIndexParentBinding>inflateInternal(inflater, R.layout.item_patrol_danger_index_parent, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout rather than inflating a new
   * one.
   */
  @NonNull
  public static ItemPatrolDangerIndexParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolDangerIndexParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolDangerIndexParentBinding)bind(component, view, R.layout.item_patrol_danger_index_parent);
  }
}
