package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

/**
 * Loads the scanning raw resource into scanningGif once per r().
 */
public class ScanningGifBindingImpl extends ScanningGifLayoutBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.scanning_gif_container, 2);
    viewIdMap.put(R.id.text_scanning, 3);
  }

  public ScanningGifBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
    // Four slots: 0 is the root, 1 is scanningGif, 2 is the container and 3 is the text, with 2
    // and 3 taken from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 4, null, viewIdMap));
  }
  private ScanningGifBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.scanningGif.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial value with 0x1, so the first pass loads the resource.
    r();
  }

  @Override
  public void r() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    B();
  }

  @Override
  public boolean p() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean x(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void g() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Once g() clears bit 0x1, later passes skip the load until r() sets it again.
    if ((dirtyFlags & 0x1L) != 0) {
        adapters.ImageBindingAdapters.loadRawResource(this.scanningGif, R.raw.scanning);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
