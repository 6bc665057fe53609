/*
 * Binds the result screen shown after cache cleaning, with the same header pattern as the CPU
 * screen but a 16-slot layout holding three cards instead of four. mapBindings puts the root in
 * slot 0, the included back-button header in slot 1 and the id-tagged views in slots 2 to 15, and
 * the constructor passes them to HomeResultsBaseBinding, whose backHeader field is the header. A
 * full invalidation sets the header title from text_clean_cache, and every binding pass then runs
 * the header's own bindings. dirtyFlags is read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obdelin.obdelin.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for the cache-cleaned screen. Slot 0 is the root, slot 1 is the included header, and slots
 * 2 to 15 hold fourteen views found by id.
 */
public class BoostDoneBinding extends HomeResultsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Sixteen slots: the root, the header and the fourteen ids in slots 2 to 15.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[] {"layout_back_button_with_header"},
                new int[] {1}, new int[] {R.layout.layout_back_button_with_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lottie_done, 2);
        viewIds.put(R.id.ad_template, 3);
        viewIds.put(R.id.doneCardRam, 4);
        viewIds.put(R.id.imageViewCardRam, 5);
        viewIds.put(R.id.textView, 6);
        viewIds.put(R.id.cardButtonRam, 7);
        viewIds.put(R.id.doneCardBattery, 8);
        viewIds.put(R.id.imageViewCardBattery, 9);
        viewIds.put(R.id.textViewBattery, 10);
        viewIds.put(R.id.cardButtonBattery, 11);
        viewIds.put(R.id.doneCardBatteryInfo, 12);
        viewIds.put(R.id.imageViewCardBatteryInfo, 13);
        viewIds.put(R.id.textViewBatteryInfo, 14);
        viewIds.put(R.id.cardButtonBatteryInfo, 15);
    }


    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;

    public BoostDoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private BoostDoneBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // A field count of 1 covers the header as local field 0. The casts follow viewIds, e.g.
        // slot 8 holds doneCardBattery and slot 11 holds cardButtonBattery.
        super(bindingComponent, root, 1, (TemplateView) v[3], (BackButtonBaseBinding) v[1], (Button) v[11], (Button) v[15], (Button) v[7], (CardView) v[8], (CardView) v[12], (CardView) v[4], (ImageView) v[9], (ImageView) v[13], (ImageView) v[5], (LottieAnimationView) v[2], (TextView) v[6], (TextView) v[10], (TextView) v[14]);
        // the included header binding belongs to this binding
        if (backHeader != null) {
            // Links the header to this binding so its rebinds are driven from here.
            backHeader.mContainingBinding = this;
        }
        ((ConstraintLayout) v[0]).setTag(null);
        // Lets a getBinding lookup on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set while binding wait for the next pass.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((_dirtyFlags & 2) != 0) {
            // Only invalidateAll sets bit 2, so a header change alone (bit 0x1) does not reset the
            // title.
            backHeader.setTitle(mRoot.getResources().getString(R.string.text_clean_cache));
        }
        executeBindingsOn(backHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Header work still pending counts even when this binding's own flags are clear.
        if (backHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // This overwrites the flags rather than ORing into them, so earlier pending bits are
            // dropped in favour of a full rebind.
            this.dirtyFlags = 2;
        }

        // Invalidating the header keeps its bindings in step with the new title.
        backHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackHeader((BackButtonBaseBinding) object, fieldId);
            // No other local field index is observed here.
            default:
                return false;
        }
    }
    private boolean onChangeBackHeader(BackButtonBaseBinding backHeader, int fieldId) {
        switch (fieldId) {
            case 0: {

                synchronized(this) {
                    // Field id 0 is the all-properties id, and only that id marks the header
                    // dirty.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
