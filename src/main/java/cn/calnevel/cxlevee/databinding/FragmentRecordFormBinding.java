/*
 * Holds the fragment_record_form views appImgNocontent, recycleView and tvTitile as fields, with
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which call inflateInternal or bind with R.layout.fragment_record_form.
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

public abstract class FragmentRecordFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView appImgNocontent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitile;

  /**
   * The parameters follow the field order, not the slot order; the subclass passes slots 3, 2, 1
   * to match.
   */
  protected FragmentRecordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appImgNocontent, RecyclerView recycleView, TextView tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImgNocontent = appImgNocontent;
    this.recycleView = recycleView;
    this.tvTitile = tvTitile;
  }

  @NonNull
  public static FragmentRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordFormBinding>inflateInternal(inflater, R.layout.fragment_record_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentRecordFormBinding>inflateInternal(inflater, R.layout.fragment_record_form, null, false, component);
  }

  @NonNull
  public static FragmentRecordFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_record_form.
    return (FragmentRecordFormBinding)bind(component, view, R.layout.fragment_record_form);
  }
}
