/*
 * Binds the views of the fragment_record_map layout, a MapView and six TextViews, to public final
 * fields so callers can use them without looking views up by id. An instance comes from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that already holds it.
 * Both paths end in ViewDataBinding, which builds the concrete subclass and fills the fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.esri.android.map.MapView;

public abstract class FragmentRecordMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvFc;

  @NonNull
  public final TextView tvHazard;

  @NonNull
  public final TextView tvPic;

  /**
   * Stores each view argument as given. The subclass passes its views in the order of this
   * parameter list, so reordering the parameters without changing the caller would put views into
   * the wrong fields.
   */
  protected FragmentRecordMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, TextView tvDistance, TextView tvDuration, TextView tvEndtime, TextView tvFc,
      TextView tvHazard, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvEndtime = tvEndtime;
    this.tvFc = tvFc;
    this.tvHazard = tvHazard;
    this.tvPic = tvPic;
  }

  @NonNull
  public static FragmentRecordMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload; when attachToRoot is true the inflated layout is added
    // to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordMapBinding>inflateInternal(inflater, R.layout.fragment_record_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is returned unattached, and the layout
    // params of its root element are not resolved against any parent.
    return ViewDataBinding.<FragmentRecordMapBinding>inflateInternal(inflater, R.layout.fragment_record_map, null, false, component);
  }

  public static FragmentRecordMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one; the cast expects
    // the library to build the binding registered for fragment_record_map.
    return (FragmentRecordMapBinding)bind(component, view, R.layout.fragment_record_map);
  }
}
