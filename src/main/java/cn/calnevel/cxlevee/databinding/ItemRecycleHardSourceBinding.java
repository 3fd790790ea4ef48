/*
 * Exposes the two TextViews of the item_recycle_hard_source layout as public final fields and
 * offers static factories to inflate it or wrap an existing view of it. Calls without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand
 * R.layout.item_recycle_hard_source to ViewDataBinding.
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
 * Holds the item_recycle_hard_source views by id.
 */
public abstract class ItemRecycleHardSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSourceName;

  /**
   * tvNum comes before tvSourceName; both are TextView, so the subclass must pass them in this
   * order or each text lands in the other view.
   */
  protected ItemRecycleHardSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvSourceName = tvSourceName;
  }

  /**
   * As with LayoutInflater, root gives layout parameters and is the parent only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemRecycleHardSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleHardSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleHardSourceBinding>inflateInternal(inflater, R.layout.item_recycle_hard_source, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemRecycleHardSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleHardSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleHardSourceBinding>inflateInternal(inflater, R.layout.item_recycle_hard_source, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  @NonNull
  public static ItemRecycleHardSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleHardSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleHardSourceBinding)bind(component, view, R.layout.item_recycle_hard_source);
  }
}
