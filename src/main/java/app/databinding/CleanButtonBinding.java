package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import viewmodel.ScanPrompt;

import com.airbnb.lottie.LottieAnimationView;
import com.obdelin.obdelin.R;

import adapters.TextBindingAdapter;

/**
 * Clean button with a background, label text and a Lottie view, driven by a boolean read from
 * scanPrompt.shouldScan.
 */
public class CleanButtonBinding extends CleanButtonBaseBinding {

    // views
    @NonNull
    public final LottieAnimationView lottieView;

    public CleanButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There is no id map. All 3 slots come from tags: root 0, Lottie 1, button 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CleanButtonBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                , 1
                , (AppCompatButton) bindings[2]
        );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.lottieView = (LottieAnimationView) bindings[1];
        this.lottieView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        String text = this.text;
        ObservableBoolean scanPromptShouldScan = null;
        ScanPrompt scanPrompt = this.scanPrompt;
        boolean shouldScan = false;

        // 0xd means a change in scanPrompt.shouldScan, a new scanPrompt or a full
        // invalidate. A null prompt or null value reads as false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (scanPrompt != null) {
                scanPromptShouldScan = scanPrompt.shouldScan;
            }
            // Slot 0 watches the value. Registering null drops the watch on a previous prompt's
            // value.
            updateRegistration(0, scanPromptShouldScan);
            if (scanPromptShouldScan != null) {
                shouldScan = scanPromptShouldScan.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // True gives shape_button_main_transparent and false gives shape_button_main_gradient.
            this.button.setBackground(ContextCompat.getDrawable(this.button.getContext(),
                    shouldScan ? R.drawable.shape_button_main_transparent : R.drawable.shape_button_main_gradient));
            // animation only runs while the flag is set
            if (shouldScan) {
                this.lottieView.setVisibility(View.VISIBLE);
                this.lottieView.playAnimation();
            } else {
                // INVISIBLE keeps the view's space in the layout, so the button does not move.
                this.lottieView.setVisibility(View.INVISIBLE);
                this.lottieView.cancelAnimation();
            }
        }
        // 0xa means a text change or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.button, text);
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
            // 0x8 alone marks everything, because both masks include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanPromptShouldScan((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanPromptShouldScan(ObservableBoolean obValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setScanPrompt(@Nullable ScanPrompt scanPrompt) {
        this.scanPrompt = scanPrompt;
        synchronized(this) {
            // 0x4 makes the next pass re-read the value from the new prompt and register it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): scanPrompt.shouldScan
    flag 1 (0x2L): text
    flag 2 (0x4L): scanPrompt
    flag 3 (0x8L): null
flag mapping end*/
}
