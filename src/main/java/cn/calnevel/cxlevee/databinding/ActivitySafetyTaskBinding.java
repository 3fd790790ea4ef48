/*
 * Holds final typed references to the fifteen views of the safety task layout, which mixes a
 * WebView, a MapView, a RecyclerView and several TextView controls. Static methods inflate or bind
 * that layout. The component-free overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Those call inflateInternal with R.layout.activity_safety_task, or the base bind
 * for an existing view. The fields are set only in the protected constructor, which
 * ActivitySafetyTaskBindingImpl calls with views found in one pass over the tree.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import com.esri.android.map.MapView;

public abstract class ActivitySafetyTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView hideMessage;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView note;

  @NonNull
  public final RelativeLayout rMap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabMid;

  @NonNull
  public final TextView tabRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the sorted order of the field names, so a new view must be inserted at the
   * matching position here and in the subclass call.
   */
  protected ActivitySafetyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView back, TextView bottom, FrameLayout frameLayout, TextView hideMessage,
      MapView map, LinearLayout message, TextView note, RelativeLayout rMap,
      RecyclerView recyclerView, TextView tabLeft, TextView tabMid, TextView tabRight,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.bottom = bottom;
    this.frameLayout = frameLayout;
    this.hideMessage = hideMessage;
    this.map = map;
    this.message = message;
    this.note = note;
    this.rMap = rMap;
    this.recyclerView = recyclerView;
    this.tabLeft = tabLeft;
    this.tabMid = tabMid;
    this.tabRight = tabRight;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySafetyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyTaskBinding>inflateInternal(inflater, R.layout.activity_safety_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding getRoot() to
    // a container.
    return ViewDataBinding.<ActivitySafetyTaskBinding>inflateInternal(inflater, R.layout.activity_safety_task, null, false, component);
  }

  @NonNull
  public static ActivitySafetyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find the binding for the view and narrows it to this type.
    return (ActivitySafetyTaskBinding)bind(component, view, R.layout.activity_safety_task);
  }
}
