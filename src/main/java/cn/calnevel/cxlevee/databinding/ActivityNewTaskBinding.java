/*
 * Holds the three views of the activity_new_task layout as final public fields and supplies static
 * inflate and bind factories that return a concrete subclass. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands
 * R.layout.activity_new_task to ViewDataBinding.inflateInternal or bind. The subclass constructor
 * fills back, bottom and recyclerView once, and they are not reassigned afterwards.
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

public abstract class ActivityNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views it has already located. This constructor forwards the component,
   * root and local field count to ViewDataBinding and only stores the three references.
   */
  protected ActivityNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView bottom, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewTaskBinding>inflateInternal(inflater, R.layout.activity_new_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller receives a detached root that it
    // must place in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewTaskBinding>inflateInternal(inflater, R.layout.activity_new_task, null, false, component);
  }

  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewTaskBinding)bind(component, view, R.layout.activity_new_task);
  }
}
