/*
 * Binds the views of the fragment_safety_question layout to public final fields typed as the
 * widgets they are, so callers reach every view directly. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that is already inflated.
 * Both paths go through ViewDataBinding, which builds the concrete subclass and fills all
 * twenty-six fields through the protected constructor. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(), so the two paths differ only in where the root
 * view comes from.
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

public abstract class FragmentSafetyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about;

  /**
   * The four ifvSelect fields pair with rSelect and tvSelect by their trailing number: rSelectN,
   * tvSelectN and ifvSelectN share the number N. The slot table gives each numbered trio adjacent
   * slots, for example 2, 3 and 4 for number 1.
   */
  @NonNull
  public final IconfontView ifvSelect1;

  @NonNull
  public final IconfontView ifvSelect2;

  @NonNull
  public final IconfontView ifvSelect3;

  @NonNull
  public final IconfontView ifvSelect4;

  /**
   * num and the text views tvQuestionNum, tvNoNum, tvCheckNum, tvAlreadyNum and tvPoneNum take
   * consecutive slots 15 to 20 in the slot table.
   */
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
  public final LinearLayout timeOut;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAlreadyNum;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvNoNum;

  @NonNull
  public final TextView tvPoneNum;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelect4;

  @NonNull
  public final TextView tvTimeOut;

  /**
   * view and view1 are exposed only as plain View, so a caller that needs a subtype must cast them
   * itself.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores each argument in the field of the same name without checks. The subclass supplies the
   * views in exactly this parameter order, which is alphabetical by field name rather than slot
   * order, so the two lists must be changed together.
   */
  protected FragmentSafetyQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout about, IconfontView ifvSelect1, IconfontView ifvSelect2,
      IconfontView ifvSelect3, IconfontView ifvSelect4, LinearLayout num,
      RelativeLayout rSelect1, RelativeLayout rSelect2, RelativeLayout rSelect3,
      RelativeLayout rSelect4, RecyclerView rvTask, LinearLayout select, LinearLayout timeOut,
      TextView tvAbout, TextView tvAlreadyNum, TextView tvCheckNum, TextView tvNoNum,
      TextView tvPoneNum, TextView tvQuestionNum, TextView tvSelect1, TextView tvSelect2,
      TextView tvSelect3, TextView tvSelect4, TextView tvTimeOut, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.ifvSelect1 = ifvSelect1;
    this.ifvSelect2 = ifvSelect2;
    this.ifvSelect3 = ifvSelect3;
    this.ifvSelect4 = ifvSelect4;
    this.num = num;
    this.rSelect1 = rSelect1;
    this.rSelect2 = rSelect2;
    this.rSelect3 = rSelect3;
    this.rSelect4 = rSelect4;
    this.rvTask = rvTask;
    this.select = select;
    this.timeOut = timeOut;
    this.tvAbout = tvAbout;
    this.tvAlreadyNum = tvAlreadyNum;
    this.tvCheckNum = tvCheckNum;
    this.tvNoNum = tvNoNum;
    this.tvPoneNum = tvPoneNum;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelect4 = tvSelect4;
    this.tvTimeOut = tvTimeOut;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentSafetyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the layout is added to root,
    // and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_safety_question and returns its binding; the component argument reaches
    // the binding's constructor as its binding component.
    return ViewDataBinding.<FragmentSafetyQuestionBinding>inflateInternal(inflater, R.layout.fragment_safety_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the layout comes back unattached and its root
    // layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentSafetyQuestionBinding>inflateInternal(inflater, R.layout.fragment_safety_question, null, false, component);
  }

  public static FragmentSafetyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds fragment_safety_question instead of inflating a new one; the
    // cast expects the library to return the binding built for that layout id.
    return (FragmentSafetyQuestionBinding)bind(component, view, R.layout.fragment_safety_question);
  }
}
