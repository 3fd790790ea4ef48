/*
 * Locates the seven TextViews of item_question in one walk of the inflated tree and passes them to
 * the abstract binding, keeping the CardView root for itself. sViewsWithIds assigns each id a slot
 * of the array that mapBindings fills, with slot 0 for the root. With no variables or observable
 * fields, the dirty-flag cycle has nothing to evaluate, so executeBindings only clears
 * mDirtyFlags.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

/**
 * Binds item_question, whose root is a CardView. There are no variables.
 */
public class ItemQuestionBindingImpl extends ItemQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this listing, not the constructor's alphabetical order: R.id.tv_day maps
    // to 7, so bindings[7] is passed first as tvDay, while tv_where at 1 becomes the fifth
    // argument, tvWhere.
    sViewsWithIds.put(R.id.tv_where, 1);
    sViewsWithIds.put(R.id.tv_type, 2);
    sViewsWithIds.put(R.id.tv_state, 3);
    sViewsWithIds.put(R.id.tv_xcr, 4);
    sViewsWithIds.put(R.id.tv_zgry_in, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_day, 7);
  }

  @NonNull
  private final CardView mboundView0;
  /**
   * -1 sets every bit, so the binding counts as pending from construction on.
   */
  private long mDirtyFlags = -1;

  /**
   * mapBindings returns the filled array, which the private constructor unpacks and casts slot by
   * slot.
   */
  public ItemQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
    );
    this.mboundView0 = (CardView) bindings[0];
    // Removes the layout's tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The three methods that touch mDirtyFlags all hold this object's lock while doing so.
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
    // Nothing is observed, since the field count given to the superclass is 0.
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
