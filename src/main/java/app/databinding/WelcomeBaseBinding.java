/*
 * Declares the abstract binding for a welcome screen that asks for agreement before continuing. It
 * keeps the continue button, the agree checkbox, a file image and the privacy text, plus an
 * AgreeState variable. WelcomeBinding supplies the views and uses AgreeState.agreed to drive the
 * checkbox and the button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.AgreeState;

public abstract class WelcomeBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton continueButton;
    public final AppCompatImageView fileImage;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView privacyText;
    /**
     * Assigned by setWelcomeViewModel in the subclass; writing this field directly marks nothing
     * dirty, so the views would not refresh.
     */
    public AgreeState welcomeViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional arguments: fileImage receives imgFile and privacyText receives text_privacy.
     * The remaining views are accepted but not stored here.
     */
    public WelcomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton continueButton, AppCompatCheckBox agreeCheckBox, ConstraintLayout contentContainer, AppCompatImageView imgFile, AppCompatImageView imgIcon, AppCompatTextView text_I_have_read, AppCompatTextView text_please_read, AppCompatTextView text_privacy, AppCompatTextView text_welcome, AppCompatTextView welcomeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.agreeCheckBox = agreeCheckBox;
        this.fileImage = imgFile;
        this.privacyText = text_privacy;
    }

    public abstract void setWelcomeViewModel(AgreeState welcomeViewModel);
}
