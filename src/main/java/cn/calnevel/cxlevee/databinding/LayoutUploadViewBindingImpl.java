/*
 * Concrete binding for layout_upload_view. It copies the status, percent and size strings of an
 * UpdateViewModel into three TextViews. setItem registers a listener on the model and sets a dirty
 * bit, and any change the model reports sets a narrower bit through onChangeItem. requestRebind
 * later runs executeBindings, which snapshots and clears the bits under a lock. Only the getters
 * and TextViews whose bits are set are then touched. Flag 4, set by invalidateAll, forces all
 * three TextViews to refresh.
 */
package cn.calnevel.cxlevee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calnevel.cxlevee.R;

public class LayoutUploadViewBindingImpl extends LayoutUploadViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an id are listed; indices 1 to 3 (status, percent, size) are absent
        // because mapBindings finds them through their binding tags instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_draww, 4);
        sViewsWithIds.put(R.id.tv_ennm, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.l_content, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_must, 10);
        sViewsWithIds.put(R.id.tv_update, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.ll_jd, 13);
        sViewsWithIds.put(R.id.downLoad, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.tv_btn_cancle, 16);
        sViewsWithIds.put(R.id.tv_btn_done, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into an array of 18 slots: 0 is the root, 1 to 17 the
     * views mapped above.
     */
    public LayoutUploadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutUploadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags on the root and the three tag-found TextViews removes the markers
        // mapBindings relied on, so they are not read as binding tags again.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percent.setTag(null);
        this.size.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three TextViews even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 4; each display mask includes it, so every TextView
                // is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the lock matches the one executeBindings uses to
        // clear the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((cn.calnevel.cxlevee.view.update.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.calnevel.cxlevee.view.update.UpdateViewModel Item) {
        // Moves the listener in slot 0 to the new model, so later change reports reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 belongs to all three masks, so a new item (or null) refreshes every TextView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.calnevel.cxlevee.view.update.UpdateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed; ids 6, 4 and 5 map to one bit each, and returning
     * true asks the base class to rebind.
     */
    private boolean onChangeItem(cn.calnevel.cxlevee.view.update.UpdateViewModel Item, int fieldId) {
        // item._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.status
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.percent
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.size
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock, so a change arriving during this
        // pass sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPercent = null;
        java.lang.String itemSize = null;
        cn.calnevel.cxlevee.view.update.UpdateViewModel item = mItem;
        java.lang.String itemStatus = null;

        // 0x1f covers flags 0 to 4; with no bit set the getters are skipped entirely.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is that field's own bit plus flags 0 and 4: 0x15 = 0x10|0x4|0x1. A percent
            // change sets only 0x4, which hits 0x15 but not 0x19 or 0x13, so only percent updates.
            if ((dirtyFlags & 0x15L) != 0) {

                // A null item leaves the string null, which clears the TextView below.
                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.size
                    itemSize = item.getSize();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, itemPercent);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, itemSize);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.status.setText(itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.status
        flag 2 (0x4L): item.percent
        flag 3 (0x8L): item.size
        flag 4 (0x10L): null
    flag mapping end*/
}
