/*
 * Exposes the five views of the item_select_person layout that carry ids as final fields and
 * supplies static inflate and bind factories for that layout. The factories without a component
 * forward DataBindingUtil's default component, and the component-taking ones give ViewDataBinding
 * the item_select_person layout id. The protected constructor takes the views already found in the
 * tree, so a subclass must find them before calling it.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

/**
 * Holds the item_select_person views by id.
 */
public abstract class ItemSelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout lLeft;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewBottom;

  /**
   * Stores the views in the order checkbox, lLeft, tvMid, tvRight, viewBottom; a subclass must
   * pass them in exactly this order because adjacent parameters share a type.
   */
  protected ItemSelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, LinearLayout lLeft, TextView tvMid, TextView tvRight,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.lLeft = lLeft;
    this.tvMid = tvMid;
    this.tvRight = tvRight;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, so the returned root still
    // has to be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPersonBinding>inflateInternal(inflater, R.layout.item_select_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemSelectPersonBinding>inflateInternal(inflater, R.layout.item_select_person, null, false, component);
  }

  @NonNull
  public static ItemSelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by item_select_person, so view should be the root of that layout.
    return (ItemSelectPersonBinding)bind(component, view, R.layout.item_select_person);
  }
}
