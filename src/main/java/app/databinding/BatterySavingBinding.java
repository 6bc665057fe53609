/*
 * Data binding for the battery-saving layout. The constructor maps the views into four slots,
 * hands the card and supportive text to CardBaseBinding, keeps the gif view and calls
 * invalidateAll. executeBindings then takes the dirty flags under the lock, clears them, and loads
 * the scanning GIF when the single flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewAdapters;

import com.obdelin.obdelin.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the battery-saving screen. It watches no fields, so it only rebinds after invalidateAll.
 */
public class BatterySavingBinding extends CardBaseBinding {

    /**
     * Slot indexes 2 and 3 must match the casts of bindings[2] and bindings[3] in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gif_container, 2);
        sViewsWithIds.put(R.id.supportive_text, 3);
    }

    // views
    @NonNull
    public final SimpleDraweeView gifView;

    public BatterySavingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 4 slots: root 0, the gif view 1 found by its tag, and the card 2 and
        // supportive text 3 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BatterySavingBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (CardView) bindings[2]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.gifView = (SimpleDraweeView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so later tag lookups do not
        // mistake it.
        this.gifView.setTag(null);
        // Stores this binding on the root, where data binding looks for it when the same view is
        // bound again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll either lands in
        // this pass or sets the flag for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the gif resource is set once per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewAdapters.loadGif(this.gifView, R.raw.scanning);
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
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no watched field exists to report a change.
        return false;
    }

/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
}
