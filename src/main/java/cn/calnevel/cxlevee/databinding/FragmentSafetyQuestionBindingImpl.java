/*
 * Fills the twenty-six fields of FragmentSafetyQuestionBinding from an inflated
 * fragment_safety_question tree and tracks whether a rebind is pending. A static table maps each
 * view id to a slot, and mapBindings walks the tree once into a 27-slot array. The private
 * constructor then casts the slots into the parent's fields. No variables or observable fields
 * exist, so the dirty-flag methods only record a rebind request, and executeBindings clears it
 * without touching any view.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class FragmentSafetyQuestionBindingImpl extends FragmentSafetyQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the ConstraintLayout root, so the twenty-six ids use slots 1 to 26 and
        // mapBindings is asked for 27 slots. A new id needs a new slot here and a larger count in
        // the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select, 1);
        sViewsWithIds.put(R.id.r_select_1, 2);
        sViewsWithIds.put(R.id.tv_select_1, 3);
        sViewsWithIds.put(R.id.ifv_select_1, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.r_select_2, 6);
        sViewsWithIds.put(R.id.tv_select_2, 7);
        sViewsWithIds.put(R.id.ifv_select_2, 8);
        sViewsWithIds.put(R.id.r_select_3, 9);
        sViewsWithIds.put(R.id.tv_select_3, 10);
        sViewsWithIds.put(R.id.ifv_select_3, 11);
        sViewsWithIds.put(R.id.r_select_4, 12);
        sViewsWithIds.put(R.id.tv_select_4, 13);
        sViewsWithIds.put(R.id.ifv_select_4, 14);
        sViewsWithIds.put(R.id.num, 15);
        sViewsWithIds.put(R.id.tv_question_num, 16);
        sViewsWithIds.put(R.id.tv_no_num, 17);
        sViewsWithIds.put(R.id.tv_check_num, 18);
        sViewsWithIds.put(R.id.tv_already_num, 19);
        sViewsWithIds.put(R.id.tv_pone_num, 20);
        sViewsWithIds.put(R.id.time_out, 21);
        sViewsWithIds.put(R.id.tv_time_out, 22);
        sViewsWithIds.put(R.id.about, 23);
        sViewsWithIds.put(R.id.tv_about, 24);
        sViewsWithIds.put(R.id.rv_task, 25);
        sViewsWithIds.put(R.id.view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSafetyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument must be one more than the highest slot in the table. If it were
        // smaller, a view such as R.id.view at slot 26 would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, about comes
        // first and takes bindings[23] because R.id.about was put at 23, while view1 takes
        // bindings[5]. Each cast throws ClassCastException if the view with that id has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (cn.calnevel.base.view.IconfontView) bindings[4]
            , (cn.calnevel.base.view.IconfontView) bindings[8]
            , (cn.calnevel.base.view.IconfontView) bindings[11]
            , (cn.calnevel.base.view.IconfontView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout root that mapBindings stores first; its tag is cleared here, and
        // setRootTag then stores this binding on root so a later lookup on that view finds this
        // instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the monitor that hasPendingBindings and executeBindings also take, so a
        // concurrent clear cannot interleave with this set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, because no observable fields are registered and the
        // parent was given a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the only effect; with no expressions to evaluate, no view content
        // changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
