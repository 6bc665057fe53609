/*
 * Binds the header layout that shows a back button and a title. mapBindings fills three slots: the
 * root, the title text, and the back button found through the id map. setTitle stores the title,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the lock, and pushes the title through TextBindingAdapter when either the title bit or the
 * full-invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

import adapters.TextBindingAdapter;

public class BackHeaderBinding extends BackButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The back button has an id, so it is found through this map and lands in slot 2.
        sViewsWithIds.put(R.id.back_button, 2);
    }

    // views
    @NonNull
    public final TextView titleView;

    public BackHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BackHeaderBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (ImageView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with only 0x2, so the first pass writes the
        // title even if setTitle was never called (a null title then).
        invalidateAll();
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, titleText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the local field count is 0, so no change is
        // ever handled here.
        return false;
    }

/* flag mapping
    flag 0 (0x1L): title
    flag 1 (0x2L): null
flag mapping end*/
}
