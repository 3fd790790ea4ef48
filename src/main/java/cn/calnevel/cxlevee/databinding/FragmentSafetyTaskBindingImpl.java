/*
 * Fills the twenty-five fields of FragmentSafetyTaskBinding from an inflated fragment_safety_task
 * tree and tracks whether a rebind is pending. A static table assigns each view id a slot, and
 * mapBindings walks the tree once into a 26-slot array. The private constructor then casts the
 * slots into the parent's fields. The layout has no variables or observable fields, so the
 * dirty-flag methods only record a rebind request, and executeBindings clears it without changing
 * any view.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class FragmentSafetyTaskBindingImpl extends FragmentSafetyTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the ConstraintLayout root, so the twenty-five ids use slots 1 to 25 and
        // mapBindings is asked for 26 slots. Adding an id means a new slot here and a larger count
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select, 1);
        sViewsWithIds.put(R.id.r_select_1, 2);
        sViewsWithIds.put(R.id.tv_select_1, 3);
        sViewsWithIds.put(R.id.ifv_select_1, 4);
        sViewsWithIds.put(R.id.r_select_2, 5);
        sViewsWithIds.put(R.id.tv_select_2, 6);
        sViewsWithIds.put(R.id.ifv_select_2, 7);
        sViewsWithIds.put(R.id.r_select_3, 8);
        sViewsWithIds.put(R.id.tv_select_3, 9);
        sViewsWithIds.put(R.id.ifv_select_3, 10);
        sViewsWithIds.put(R.id.r_select_4, 11);
        sViewsWithIds.put(R.id.tv_select_4, 12);
        sViewsWithIds.put(R.id.ifv_select_4, 13);
        sViewsWithIds.put(R.id.num, 14);
        sViewsWithIds.put(R.id.fr_num, 15);
        sViewsWithIds.put(R.id.fr_task_num, 16);
        sViewsWithIds.put(R.id.fr_week_num, 17);
        sViewsWithIds.put(R.id.zx_num, 18);
        sViewsWithIds.put(R.id.zx_task_num, 19);
        sViewsWithIds.put(R.id.zx_week_num, 20);
        sViewsWithIds.put(R.id.jl_num, 21);
        sViewsWithIds.put(R.id.jl_task_num, 22);
        sViewsWithIds.put(R.id.jl_week_num, 23);
        sViewsWithIds.put(R.id.rv_task, 24);
        sViewsWithIds.put(R.id.view, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSafetyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest slot in the table by one. For example, R.id.view
        // sits at 25, so 26 slots are needed for it to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, frNum comes
        // first and takes bindings[15] because R.id.fr_num was put at 15, while zxNum near the end
        // takes bindings[18]. A cast throws ClassCastException if the view with that id has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (cn.calnevel.base.view.IconfontView) bindings[4]
            , (cn.calnevel.base.view.IconfontView) bindings[7]
            , (cn.calnevel.base.view.IconfontView) bindings[10]
            , (cn.calnevel.base.view.IconfontView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the layout root that mapBindings stores first; its tag is cleared here, and
        // setRootTag then stores this binding on root so looking the binding up from that view
        // returns this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same monitor that hasPendingBindings and executeBindings take, so a
        // concurrent clear cannot race with this set.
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
        // Takes any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, because no observable fields are registered and the
        // parent received a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only effect; with no expressions to apply, no view content
        // changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
