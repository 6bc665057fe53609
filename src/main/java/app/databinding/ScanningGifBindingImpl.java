/*
 * Concrete binding for ScanningGifLayoutBinding. It maps four slots, passes the drawee view (slot
 * 1), container card (slot 2) and text (slot 3) to the base, and keeps one dirty bit.
 * invalidateAll() sets bit 0x1 and requests a rebind. executeBindings() clears the flags under the
 * lock and, if 0x1 was set, loads the scanning raw resource through adapters.ViewAdapters.loadGif.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

/**
 * Loads the scanning raw resource into scanningGif once per invalidateAll().
 */
public class ScanningGifBindingImpl extends ScanningGifLayoutBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 is the root and slot 1 is the drawee view, which mapBindings() fills from its tag
    // rather than from this map.
    viewIdMap.put(R.id.scanning_gif_container, 2);
    viewIdMap.put(R.id.text_scanning, 3);
  }

  public ScanningGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ScanningGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The base constructor set scanningGif from slot 1; its binding tag is cleared here.
    this.scanningGif.setTag(null);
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
    // Once executeBindings() clears bit 0x1, later passes skip the load until invalidateAll() sets
    // it again.
    if ((dirtyFlags & 0x1L) != 0) {
        adapters.ViewAdapters.loadGif(this.scanningGif, R.raw.scanning);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
