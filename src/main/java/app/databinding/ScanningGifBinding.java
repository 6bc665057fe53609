/*
 * Binds a scanning layout on top of CardBaseBinding. The constructor maps four slots, passes the
 * card (slot 2) and text (slot 3) to the base, keeps the drawee view from slot 1 itself, and calls
 * invalidateAll(). executeBindings() takes and clears the flags in one locked step and calls
 * adapters.ViewAdapters.loadGif when bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

/**
 * Loads the scanning raw resource into scanningGif on the first pass after each invalidateAll().
 */
public class ScanningGifBinding extends CardBaseBinding  {

  public static final SparseIntArray viewIdMap;

  static {
    // Slot 1 is not in this map. mapBindings() fills it from the bound view's tag, which
    // setTag(null) below clears; slot 0 is the root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.gif_container, 2);
    viewIdMap.put(R.id.text_cleaning, 3);
  }
  public final com.facebook.drawee.view.SimpleDraweeView scanningGif;

  public ScanningGifBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ScanningGifBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means nothing is observed, so onFieldChange() always returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.scanningGif = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.scanningGif.setTag(null);
    // Registers this binding on root for lookup from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only between an invalidateAll() and the next executeBindings().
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll(), so the resource loads once per invalidateAll() and
    // not on every pass.
    if ((dirtyFlags & 0x1L) != 0) {
        adapters.ViewAdapters.loadGif(this.scanningGif, R.raw.scanning);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
