/*
 * Exposes six views of the activity_patrol__his layout as final public fields and offers static
 * factories to inflate or bind that layout. The fields are a ViewFlipper, two IconfontView
 * controls, a RecyclerView, a RelativeLayout and a TextView. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand
 * R.layout.activity_patrol__his to ViewDataBinding.inflateInternal or bind. The subclass fills
 * every field once through the protected constructor.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.view.IconfontView;
import cn.calnevel.cxlevee.R;

public abstract class ActivityPatrolHisBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper flipper;

  /**
   * icFrontNext and icFrontPre share the IconfontView type, so only their array slots, not a cast,
   * tell them apart.
   */
  @NonNull
  public final IconfontView icFrontNext;

  @NonNull
  public final IconfontView icFrontPre;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvCurrentMonth;

  /**
   * Parameter order is flipper, icFrontNext, icFrontPre, recycleView, rlBack, tvCurrentMonth. The
   * subclass supplies these from slots 5, 4, 2, 6, 1 and 3, so both sides must change together.
   */
  protected ActivityPatrolHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper flipper, IconfontView icFrontNext, IconfontView icFrontPre,
      RecyclerView recycleView, RelativeLayout rlBack, TextView tvCurrentMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.icFrontNext = icFrontNext;
    this.icFrontPre = icFrontPre;
    this.recycleView = recycleView;
    this.rlBack = rlBack;
    this.tvCurrentMonth = tvCurrentMonth;
  }

  @NonNull
  public static ActivityPatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout name is used here with its double underscore. If root is null, attachToRoot is
    // ignored.
    return ViewDataBinding.<ActivityPatrolHisBinding>inflateInternal(inflater, R.layout.activity_patrol__his, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityPatrolHisBinding>inflateInternal(inflater, R.layout.activity_patrol__his, null, false, component);
  }

  @NonNull
  public static ActivityPatrolHisBinding bind(@NonNull View view) {
    // Obtains a binding for a view tree already inflated from activity_patrol__his, via the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolHisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatrolHisBinding)bind(component, view, R.layout.activity_patrol__his);
  }
}
