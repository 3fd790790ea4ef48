/*
 * Gives typed access to the two views of layout_dl_hard_source, a LinearLayout content container
 * and a RecyclerView, held in public final fields that the protected constructor sets once. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

public abstract class LayoutDlHardSourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A subclass passes the container first and the RecyclerView second; _localFieldCount is the
   * number of observable local fields the base class tracks.
   */
  protected LayoutDlHardSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recycleView = recycleView;
  }

  @NonNull
  public static LayoutDlHardSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDlHardSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDlHardSourceBinding>inflateInternal(inflater, R.layout.layout_dl_hard_source, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDlHardSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDlHardSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<LayoutDlHardSourceBinding>inflateInternal(inflater, R.layout.layout_dl_hard_source, null, false, component);
  }

  @NonNull
  public static LayoutDlHardSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDlHardSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_dl_hard_source.
    return (LayoutDlHardSourceBinding)bind(component, view, R.layout.layout_dl_hard_source);
  }
}
