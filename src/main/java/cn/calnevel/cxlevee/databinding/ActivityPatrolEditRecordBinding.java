/*
 * Exposes five views of the activity_patrol_edit_record layout as final public fields and provides
 * static factories to inflate or bind that layout. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_patrol_edit_record. The concrete
 * subclass passes the located input, picture list, back row, delete label and save label through
 * the protected constructor, which assigns each field once.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;

public abstract class ActivityPatrolEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView recyclePic;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters run editContent, recyclePic, rlBack, tvDelete, tvSave. tvDelete and tvSave are both
   * TextViews, so passing them in swapped order would compile and cast without error but would
   * wire the wrong view to each field.
   */
  protected ActivityPatrolEditRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, RecyclerView recyclePic, RelativeLayout rlBack,
      TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.recyclePic = recyclePic;
    this.rlBack = rlBack;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityPatrolEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the tree is inflated standalone.
    return ViewDataBinding.<ActivityPatrolEditRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_edit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPatrolEditRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_edit_record, null, false, component);
  }

  @NonNull
  public static ActivityPatrolEditRecordBinding bind(@NonNull View view) {
    // Obtains a binding for a view tree already inflated from activity_patrol_edit_record, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolEditRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatrolEditRecordBinding)bind(component, view, R.layout.activity_patrol_edit_record);
  }
}
