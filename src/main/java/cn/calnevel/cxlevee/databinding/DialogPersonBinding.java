/*
 * Exposes the dialog_person views (two text views, two recycler views and a search view) as
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_person, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

public abstract class DialogPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SearchView searchView;

  /**
   * Only stores the views that the subclass has already found and cast; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected DialogPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView ok, RecyclerView recyclerView, RecyclerView recyclerView2,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.searchView = searchView;
  }

  @NonNull
  public static DialogPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonBinding>inflateInternal(inflater, R.layout.dialog_person, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogPersonBinding>inflateInternal(inflater, R.layout.dialog_person, null, false, component);
  }

  @NonNull
  public static DialogPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPersonBinding)bind(component, view, R.layout.dialog_person);
  }
}
