/*
 * Binds the welcome screen: the agreed flag of an AgreeState checks the agree box and enables the
 * continue button, so the button stays disabled until the flag is true. setWelcomeViewModel and
 * changes to agreed set bits in dirtyFlags. executeBindings clears those bits under the lock and
 * applies the current value to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.obdelin.obdelin.R;

import adapters.CompoundButtonAdapters;
import viewmodel.AgreeState;

public class WelcomeBinding extends WelcomeBaseBinding {

    /**
     * Id-only views take slots 3–10; slots 0–2 hold the root container, the checkbox and the
     * button, which carry binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 is the agreed observable (local id 0), bit 2 is setWelcomeViewModel and bit 4 is
     * invalidateAll; -1 lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.welcome_header, 3);
        VIEWS_WITH_IDS.put(R.id.img_icon, 4);
        VIEWS_WITH_IDS.put(R.id.content_container, 5);
        VIEWS_WITH_IDS.put(R.id.text_welcome, 6);
        VIEWS_WITH_IDS.put(R.id.text_please_read, 7);
        VIEWS_WITH_IDS.put(R.id.img_file, 8);
        VIEWS_WITH_IDS.put(R.id.text_privacy, 9);
        VIEWS_WITH_IDS.put(R.id.text_I_have_read, 10);
    }
    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 binding slots; there are no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[2]
                , (AppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        this.continueButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgreeState welcomeViewModel = this.welcomeViewModel;
        ObservableBoolean welcomeViewModelAgreed = null;
        // Mask 7 covers all three bits, so any change re-reads the flag and rewrites both views.
        long welcomeViewModelDirty = dirtyFlags & 7L;
        boolean agreeCheckBoxChecked = false;
        if(welcomeViewModelDirty != 0L) {
            // With a null view model or a null agreed, the checkbox ends up unchecked and the
            // button disabled.
            if(welcomeViewModel != null) {
                welcomeViewModelAgreed = welcomeViewModel.agreed;
            }
            // Moves the listener to the current view model's agreed and drops any listener left
            // from an earlier one.
            this.updateRegistration(0, welcomeViewModelAgreed);
            if(welcomeViewModelAgreed != null) {
                agreeCheckBoxChecked = welcomeViewModelAgreed.get();
            }
        }
        if(welcomeViewModelDirty != 0L) {
            // For example, agreed false keeps the button disabled; once the observable turns true,
            // bit 1 is set and the next pass enables the button.
            this.continueButton.setEnabled(agreeCheckBoxChecked);
            CompoundButtonAdapters.setChecked(this.agreeCheckBox, agreeCheckBoxChecked);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return this.onChangeWelcomeViewModelAgreed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeViewModelAgreed(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWelcomeViewModel(AgreeState welcomeViewModel) {
        this.welcomeViewModel = welcomeViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops bits 1 and 2; bit 4 is within mask 7, so everything is still
            // rebound.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
