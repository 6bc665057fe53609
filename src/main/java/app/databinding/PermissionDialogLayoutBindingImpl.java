/*
 * Maps the permission dialog views into eight slots, hands them to PermissionDialogLayoutBinding
 * and keeps a single pending flag. invalidateAll() sets the flag and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Permission dialog binding with no bound expressions, so executeBindings() only clears the dirty
 * flags.
 */
public class PermissionDialogLayoutBindingImpl extends PermissionDialogLayoutBinding {

  /**
   * Ids map to slots 1 to 7. Slot 0 is the root ConstraintLayout, so the array has 8 entries.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.obdelin.obdelin.R.id.image_close, 1);
    viewIdMap.put(com.obdelin.obdelin.R.id.text_header, 2);
    viewIdMap.put(com.obdelin.obdelin.R.id.text_sub_header, 3);
    viewIdMap.put(com.obdelin.obdelin.R.id.action_provide, 4);
    viewIdMap.put(com.obdelin.obdelin.R.id.switch_permission, 5);
    viewIdMap.put(com.obdelin.obdelin.R.id.button_cancel, 6);
    viewIdMap.put(com.obdelin.obdelin.R.id.button_provide, 7);
  }

  public PermissionDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // null stands for the included layouts, since this dialog includes none.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private PermissionDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor order: action_provide slot 4, cancel 6, provide 7,
    // close image 1, switch 5, header 2, sub header 3. localFieldCount 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging root with this binding lets the binding be found from the view later.
    root.setTag(com.obdelin.obdelin.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value works here. It only makes hasPendingBindings() return true until
        // executeBindings() runs.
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

  /**
   * No observables are registered, so every change is ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones; invalidateAll() in the constructor then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
