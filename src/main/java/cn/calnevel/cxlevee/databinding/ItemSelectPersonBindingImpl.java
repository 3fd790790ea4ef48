/*
 * Binds a list-row layout whose root is a LinearLayout, turning five id-tagged child views into
 * the typed fields of ItemSelectPersonBinding and tracking one dirty flag. The public constructor
 * has mapBindings walk the inflated tree into a six-slot array, with slot 0 for the root. The
 * private constructor then casts each slot into the parent's fields, tags the root and asks for a
 * first rebind. The layout binds no variables or observable fields, so a rebind only clears the
 * dirty flag.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class ItemSelectPersonBindingImpl extends ItemSelectPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root, so
        // numbering starts at 1 and the size given to mapBindings is the highest slot plus one,
        // here 5 + 1 = 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_left, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.tv_mid, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 with every bit set; the constructor narrows it to the single bit 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemSelectPersonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectPersonBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: R.id.checkbox was put at slot 2, so bindings[2]
        // becomes the checkbox argument; moving an id to another slot means changing both places.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
