/*
 * Maps the rate dialog views into six slots and hands them to RateDialogLayoutBinding. It keeps
 * one pending flag, which invalidateAll() sets, executeBindings() clears and hasPendingBindings()
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Rate dialog binding with no bound expressions, so executeBindings() only clears the flags.
 */
public class RateDialogLayoutBindingImpl extends RateDialogLayoutBinding {

  /**
   * Ids map to slots 1 to 5. Slot 0 is the root LinearLayout, which the constructor casts and
   * untags.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.obdelin.obdelin.R.id.ic_close, 1);
    viewIdMap.put(com.obdelin.obdelin.R.id.titleTextView, 2);
    viewIdMap.put(com.obdelin.obdelin.R.id.rateMeTextView, 3);
    viewIdMap.put(com.obdelin.obdelin.R.id.rating_bar, 4);
    viewIdMap.put(com.obdelin.obdelin.R.id.positiveButton, 5);
  }

  public RateDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six matches slot 0 plus the five mapped ids. No layouts are included, hence null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private RateDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means nothing is observed, which matches onFieldChange() always returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RatingBar) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(com.obdelin.obdelin.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough: it only keeps hasPendingBindings() true until the next
        // executeBindings().
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings(), and again after each
   * invalidateAll().
   */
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
   * All ones at first; the constructor's invalidateAll() replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
