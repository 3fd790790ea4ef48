/*
 * Concrete binding for activity_login, which has no variables or expressions. mapBindings fills a
 * five-slot array from the root. The constructor passes the four typed views to the base class,
 * registers this binding on the root and marks itself dirty. mDirtyFlags, guarded by this object's
 * lock, is the only state, and executeBindings just clears it.
 */
package cn.calnevel.cxlevee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ID-to-slot table: et_username is 1, et_password 2, cb_cx 3 and btn_login 4. Slot 0 is the
    // root LinearLayout, so mapBindings needs 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_username, 1);
    sViewsWithIds.put(R.id.et_password, 2);
    sViewsWithIds.put(R.id.cb_cx, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go in reverse to match the base constructor: bindings[4] becomes btnLogin and
    // bindings[1] becomes etUsername.
    super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CheckBox) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
