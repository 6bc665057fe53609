/*
 * Binds the results screen layout. mapBindings fills a 20-slot array from the root layout, the
 * included header and the id map, and the constructor casts those slots into the superclass's view
 * fields. Only one value is bound: on a full invalidate, executeBindings sets the header title
 * from a string resource and then runs the header's own pending bindings. Changes reported by the
 * header binding mark bit 0x1, while invalidateAll sets 0x2 and cascades to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obdelin.obdelin.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for the battery-saved screen. Slot 0 is the root layout. Slot 1 holds the included
 * back-button header. Slots 2 to 19 come from the id map below.
 */
public class HomeResultsBinding extends AdLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The single include belongs to the root layout at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_back_button_with_header"}
                , new int[] {1}
                , new int[] {R.layout.layout_back_button_with_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay in step with the casts in the constructor below; a changed
        // number moves a view into a different field.
        sViewsWithIds.put(R.id.lottie_done, 2);
        sViewsWithIds.put(R.id.ad_template, 3);
        sViewsWithIds.put(R.id.doneCardRam, 4);
        sViewsWithIds.put(R.id.imageViewCardRam, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.cardButtonRam, 7);
        sViewsWithIds.put(R.id.doneCardCache, 8);
        sViewsWithIds.put(R.id.imageViewCardCache, 9);
        sViewsWithIds.put(R.id.textViewCache, 10);
        sViewsWithIds.put(R.id.cardButtonCache, 11);
        sViewsWithIds.put(R.id.doneCardCpu, 12);
        sViewsWithIds.put(R.id.imageViewCardCpu, 13);
        sViewsWithIds.put(R.id.textViewCpu, 14);
        sViewsWithIds.put(R.id.cardButtonCpu, 15);
        sViewsWithIds.put(R.id.doneCardBatteryInfo, 16);
        sViewsWithIds.put(R.id.imageViewCardBatteryInfo, 17);
        sViewsWithIds.put(R.id.textViewBatteryInfo, 18);
        sViewsWithIds.put(R.id.cardButtonBatteryInfo, 19);
    }

    public HomeResultsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeResultsBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments are positional, and each cast must fit the superclass parameter in the same
        // place. localFieldCount 1 gives one observed slot, which onFieldChange sends to the
        // header handler.
        super(bindingComponent, root
                , 1
                , (TemplateView) bindings[3]
                , (BackButtonBaseBinding) bindings[1]
                , (Button) bindings[19]
                , (Button) bindings[11]
                , (Button) bindings[15]
                , (Button) bindings[7]
                , (CardView) bindings[16]
                , (CardView) bindings[8]
                , (CardView) bindings[12]
                , (CardView) bindings[4]
                , (ImageView) bindings[17]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
        );
        // Makes the header binding a child of this one, so invalidateAll and executeBindings here
        // can drive it.
        setContainedBinding(this.backButtonHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 from the field initializer with 0x2, so the first pass sets the title.
        invalidateAll();
    }

    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-invalidate bit sets the title; a header change (0x1) does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButtonHeader.setTitle(getRoot().getResources().getString(R.string.text_battery_saver));
        }
        // Runs after the title is set, so the header shows it in the same pass.
        executeBindingsOn(this.backButtonHeader);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the header still has work.
        if (backButtonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own pass reapplies everything.
        backButtonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackButtonHeader((BackButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackButtonHeader(BackButtonBaseBinding backButtonHeader, int fieldId) {
        // Only fieldId 0, a change to all properties, marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
