/*
 * Exposes the item_cell views (an EditText, an IconfontView, three text views and a plain View) as
 * public fields, plus static factories that inflate item_cell or bind a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_cell, and
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

/**
 * Holds the item_cell views by id.
 */
public abstract class ItemCellBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRight;

  @NonNull
  public final IconfontView ifvRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameters run in field order, which differs from the slot order used in ItemCellBindingImpl.
   */
  protected ItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edRight, IconfontView ifvRight, TextView tvLeft, TextView tvMust, TextView tvRight,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRight = edRight;
    this.ifvRight = ifvRight;
    this.tvLeft = tvLeft;
    this.tvMust = tvMust;
    this.tvRight = tvRight;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellBinding>inflateInternal(inflater, R.layout.item_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCellBinding>inflateInternal(inflater, R.layout.item_cell, null, false, component);
  }

  @NonNull
  public static ItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_cell.
    return (ItemCellBinding)bind(component, view, R.layout.item_cell);
  }
}
