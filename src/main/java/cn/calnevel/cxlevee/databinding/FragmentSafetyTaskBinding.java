/*
 * Binds the views of the fragment_safety_task layout to public final fields typed as their
 * widgets, so callers can fill and query them directly. An instance comes from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that already holds it.
 * Both paths pass through ViewDataBinding, which constructs the concrete subclass and fills all
 * twenty-five fields through the protected constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so the choice between inflate and bind only decides where
 * the root view comes from.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

public abstract class FragmentSafetyTaskBinding extends ViewDataBinding {
  /**
   * Three parallel groups share the prefixes fr, zx and jl; each has a LinearLayout field named
   * Num and two TextView fields named TaskNum and WeekNum. The slot table gives each group three
   * consecutive slots, for example 15 to 17 for the fr group.
   */
  @NonNull
  public final LinearLayout frNum;

  @NonNull
  public final TextView frTaskNum;

  @NonNull
  public final TextView frWeekNum;

  /**
   * rSelectN, tvSelectN and ifvSelectN share the trailing number N and take adjacent slots, for
   * example 2, 3 and 4 for number 1.
   */
  @NonNull
  public final IconfontView ifvSelect1;

  @NonNull
  public final IconfontView ifvSelect2;

  @NonNull
  public final IconfontView ifvSelect3;

  @NonNull
  public final IconfontView ifvSelect4;

  @NonNull
  public final LinearLayout jlNum;

  @NonNull
  public final TextView jlTaskNum;

  @NonNull
  public final TextView jlWeekNum;

  @NonNull
  public final LinearLayout num;

  @NonNull
  public final RelativeLayout rSelect1;

  @NonNull
  public final RelativeLayout rSelect2;

  @NonNull
  public final RelativeLayout rSelect3;

  @NonNull
  public final RelativeLayout rSelect4;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelect4;

  /**
   * view is exposed only as plain View, so callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout zxNum;

  @NonNull
  public final TextView zxTaskNum;

  @NonNull
  public final TextView zxWeekNum;

  /**
   * Stores each argument in the field of the same name without checks. The subclass passes views
   * in exactly this alphabetical parameter order, so adding or reordering parameters must be
   * matched by the subclass's argument list.
   */
  protected FragmentSafetyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frNum, TextView frTaskNum, TextView frWeekNum, IconfontView ifvSelect1,
      IconfontView ifvSelect2, IconfontView ifvSelect3, IconfontView ifvSelect4,
      LinearLayout jlNum, TextView jlTaskNum, TextView jlWeekNum, LinearLayout num,
      RelativeLayout rSelect1, RelativeLayout rSelect2, RelativeLayout rSelect3,
      RelativeLayout rSelect4, RecyclerView rvTask, LinearLayout select, TextView tvSelect1,
      TextView tvSelect2, TextView tvSelect3, TextView tvSelect4, View view, LinearLayout zxNum,
      TextView zxTaskNum, TextView zxWeekNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frNum = frNum;
    this.frTaskNum = frTaskNum;
    this.frWeekNum = frWeekNum;
    this.ifvSelect1 = ifvSelect1;
    this.ifvSelect2 = ifvSelect2;
    this.ifvSelect3 = ifvSelect3;
    this.ifvSelect4 = ifvSelect4;
    this.jlNum = jlNum;
    this.jlTaskNum = jlTaskNum;
    this.jlWeekNum = jlWeekNum;
    this.num = num;
    this.rSelect1 = rSelect1;
    this.rSelect2 = rSelect2;
    this.rSelect3 = rSelect3;
    this.rSelect4 = rSelect4;
    this.rvTask = rvTask;
    this.select = select;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelect4 = tvSelect4;
    this.view = view;
    this.zxNum = zxNum;
    this.zxTaskNum = zxTaskNum;
    this.zxWeekNum = zxWeekNum;
  }

  @NonNull
  public static FragmentSafetyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_safety_task and returns its binding; the component argument becomes the
    // binding component given to the constructor.
    return ViewDataBinding.<FragmentSafetyTaskBinding>inflateInternal(inflater, R.layout.fragment_safety_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout comes back unattached, and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentSafetyTaskBinding>inflateInternal(inflater, R.layout.fragment_safety_task, null, false, component);
  }

  public static FragmentSafetyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds fragment_safety_task instead of inflating a new one; the
    // cast expects the library to return the binding registered for that layout id.
    return (FragmentSafetyTaskBinding)bind(component, view, R.layout.fragment_safety_task);
  }
}
