/*
 * Binds the screen shown after the CPU cooler finishes. The static tables tell the library's
 * mapBindings where to put the root, the included back-button header and the eighteen id-tagged
 * views in a 20-slot array, and the private constructor hands those slots to BoostDoneBaseBinding.
 * The only bound value is the header title, set from the text_cpu_cooler string on a full
 * invalidation. Binding state lives in dirtyFlags, which is read and cleared under the instance
 * lock, and every pass also runs the header's own pending bindings. The constructor ends with
 * invalidateAll so the first frame gets the title.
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
 * Binding for the CPU-cooled screen. Slot 0 is the root, slot 1 is the included header, and slots
 * 2 to 19 hold eighteen views found by id.
 */
public class BoostCacheDoneBinding extends BoostDoneBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Twenty slots: index 0 is the root and index 1 the header, one more than the highest id
        // slot of 19.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 holds the include tagged layout_back_button_with_header, and its
        // binding goes in slot 1.
        includedLayouts.setIncludes(0, new String[] {"layout_back_button_with_header"},
                new int[] {1}, new int[] {R.layout.layout_back_button_with_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lottie_done, 2);
        viewIds.put(R.id.ad_template, 3);
        viewIds.put(R.id.doneCardRam, 4);
        viewIds.put(R.id.imageViewCardRam, 5);
        viewIds.put(R.id.textView, 6);
        viewIds.put(R.id.cardButtonRam, 7);
        viewIds.put(R.id.doneCardCache, 8);
        viewIds.put(R.id.imageViewCardCache, 9);
        viewIds.put(R.id.textViewCache, 10);
        viewIds.put(R.id.cardButtonCache, 11);
        viewIds.put(R.id.doneCardBattery, 12);
        viewIds.put(R.id.imageViewCardBattery, 13);
        viewIds.put(R.id.textViewBattery, 14);
        viewIds.put(R.id.cardButtonBattery, 15);
        viewIds.put(R.id.doneCardBatteryInfo, 16);
        viewIds.put(R.id.imageViewCardBatteryInfo, 17);
        viewIds.put(R.id.textViewBatteryInfo, 18);
        viewIds.put(R.id.cardButtonBatteryInfo, 19);
    }


    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public BoostCacheDoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    private BoostCacheDoneBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // A local field count of 1 reserves field 0 for the header, which onFieldChange watches.
        // The casts follow viewIds, e.g. v[15] is cardButtonBattery and v[19] is
        // cardButtonBatteryInfo.
        super(bindingComponent, root, 1, (TemplateView) v[3], (BackButtonBaseBinding) v[1], (Button) v[15], (Button) v[19], (Button) v[11], (Button) v[7], (CardView) v[12], (CardView) v[16], (CardView) v[8], (CardView) v[4], (ImageView) v[13], (ImageView) v[17], (ImageView) v[9], (ImageView) v[5], (LottieAnimationView) v[2], (TextView) v[6], (TextView) v[14], (TextView) v[18], (TextView) v[10]);
        // the included header binding belongs to this binding
        if (headerInclude != null) {
            // Linking the header back lets its rebind requests go through this binding instead of
            // being scheduled on their own.
            headerInclude.mContainingBinding = this;
        }
        ((ConstraintLayout) v[0]).setTag(null);
        // Tagging the root lets the library's getBinding lookup find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 2, so the title string is read from resources once per full
        // invalidation, not on header changes.
        if ((_dirtyFlags & 2) != 0) {
            headerInclude.setTitle(mRoot.getResources().getString(R.string.text_cpu_cooler));
        }
        // This runs after the title is set, so the header applies the new title in the same pass.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock, and header work still pending is enough to
        // report true.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // The assignment replaces any bits already set, e.g. a pending 0x1 from the header
            // becomes just 2.
            this.dirtyFlags = 2;
        }

        // The header is invalidated too, so its bindings rerun when executeBindingsOn reaches it.
        headerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, counted by the field count of 1.
                return onChangeHeaderInclude((BackButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(BackButtonBaseBinding headerInclude, int fieldId) {
        switch (fieldId) {
            case 0: {

                synchronized(this) {
                    // Field id 0 means all properties changed. Marking bit 0x1 and returning true
                    // asks for a rebind, and any other id is ignored.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
