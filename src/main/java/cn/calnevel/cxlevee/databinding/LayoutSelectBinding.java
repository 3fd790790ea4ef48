/*
 * Gives typed access to layout_select: a RecyclerView, a TabLayout and two plain Views, in public
 * final fields that the protected constructor sets once. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal and bind wraps an existing view. The overloads without a
 * component forward to the deprecated ones using DataBindingUtil's default component.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * topView and view are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  /**
   * The two View parameters share a type, so passing topView and view swapped compiles but fills
   * the wrong fields.
   */
  protected LayoutSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout, View topView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.view = view;
  }

  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectBinding>inflateInternal(inflater, R.layout.layout_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectBinding>inflateInternal(inflater, R.layout.layout_select, null, false, component);
  }

  @NonNull
  public static LayoutSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_select.
    return (LayoutSelectBinding)bind(component, view, R.layout.layout_select);
  }
}
