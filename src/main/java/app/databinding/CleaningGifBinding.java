/*
 * Binds the cleaning animation card. mapBindings fills a 4-slot array with the root, a tagged
 * SimpleDraweeView in slot 1 and two views found by id, and the constructor passes them to
 * GifCardBinding. There are no variables, so the only pass that does work is the one after
 * invalidateAll, which loads the scanning gif into the gif view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obdelin.obdelin.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CleaningGifBinding extends GifCardBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 2 and 3 come from ids, while slot 1 is found through its binding tag.
        viewIds.put(R.id.cleaning_gif_container, 2);
        viewIds.put(R.id.text_cleaning_cache, 3);
    }


    public long dirtyFlags = -1L;

    public CleaningGifBinding(DataBindingComponent bindingComponent, View root) {
        // No includes are passed, and the four slots cover the root, the gif view and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CleaningGifBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (SimpleDraweeView) v[1], (CardView) v[2], (TextView) v[3]);
        this.gifView.setTag(null);
        ((ConstraintLayout) v[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long  dirtyFlags_ = 0;
        synchronized(this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags_ & 1) != 0) {
            // Bit 1 is set only by invalidateAll, so the gif is loaded again on each full
            // invalidation.
            adapters.ViewAdapters.loadGif(this.gifView, R.raw.scanning);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes are never reported.
        return false;
    }

}
