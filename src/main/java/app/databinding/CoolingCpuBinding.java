/*
 * Binds the CPU cooling card, which has two animated images. The constructor maps a 5-slot array,
 * hands the card and text slots to CardTextBinding, and keeps the tagged gif and icon views as its
 * own fields. With no variables, executeBindings does work only after invalidateAll, when it loads
 * the scanning gif and the cooling_cpu animation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obdelin.obdelin.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CoolingCpuBinding extends CardTextBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 3 and 4 come from ids, and slots 1 and 2 are the tagged gif and icon views.
        viewIds.put(R.id.gif_container, 3);
        viewIds.put(R.id.text_cooling_cpu, 4);
    }
    @NonNull
    public final SimpleDraweeView gifView;
    @NonNull
    public final ImageView iconView;

    public long dirtyFlags = -1L;

    public CoolingCpuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CoolingCpuBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // The card and text from slots 3 and 4 go up to CardTextBinding, and the image views are
        // assigned below.
        super(bindingComponent, root, 0, (CardView) v[3], (TextView) v[4]);
        ((ConstraintLayout) v[0]).setTag(null);
        // Final fields can only be set after the super call, which fixes this order.
        this.gifView = (SimpleDraweeView) v[1];
        this.gifView.setTag(null);
        this.iconView = (ImageView) v[2];
        this.iconView.setTag(null);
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

        // Both images load on the same bit, which only invalidateAll sets, so they always reload
        // together.
        if ((dirtyFlags_ & 1) != 0) {
            adapters.ViewAdapters.loadGif(this.gifView, R.raw.scanning);

            // Glide gif request for the icon, signed with the app version and night mode
            adapters.ViewAdapters.loadGif(this.iconView, R.raw.cooling_cpu);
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
        // A field count of 0 means no observable reports here.
        return false;
    }

}
