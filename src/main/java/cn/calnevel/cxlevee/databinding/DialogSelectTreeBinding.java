/*
 * Gives typed access to the dialog_select_tree views back, ok and recyclerView, and provides
 * static factories that inflate that layout or bind a view already inflated from it. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call inflateInternal or bind with R.layout.dialog_select_tree.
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

import cn.calnevel.cxlevee.R;

public abstract class DialogSelectTreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view argument is stored as given; the subclass supplies them from its mapped array.
   */
  protected DialogSelectTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView ok, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ok = ok;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSelectTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTreeBinding>inflateInternal(inflater, R.layout.dialog_select_tree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogSelectTreeBinding>inflateInternal(inflater, R.layout.dialog_select_tree, null, false, component);
  }

  @NonNull
  public static DialogSelectTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated dialog_select_tree.
    return (DialogSelectTreeBinding)bind(component, view, R.layout.dialog_select_tree);
  }
}
