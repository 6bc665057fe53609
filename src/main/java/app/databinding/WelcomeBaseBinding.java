package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.AgreeState;

/**
 * Abstract base for the welcome screen binding. It keeps the continue button, the agree checkbox,
 * one image and one text view; the subclass supplies the view model setter.
 */
public abstract class WelcomeBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton continueButton;
    public final AppCompatImageView iconImage;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView headerText;
    public AgreeState welcomeViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional arguments: iconImage receives iconFileImage and headerText receives text_privacy.
     * The remaining views are accepted but not stored here.
     */
    public WelcomeBaseBinding(Object object, View view, int n, AppCompatButton button, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout, AppCompatImageView iconFileImage, AppCompatImageView iconFloderImage, AppCompatTextView text_I_have_read, AppCompatTextView text_please_read, AppCompatTextView text_privacy, AppCompatTextView text_welcome, AppCompatTextView welcomeHeaderText) {
        super(object, view, n);
        this.continueButton = button;
        this.agreeCheckBox = checkBox;
        this.iconImage = iconFileImage;
        this.headerText = text_privacy;
    }

    public abstract void setWelcomeViewModel(AgreeState welcomeViewModel);
}
