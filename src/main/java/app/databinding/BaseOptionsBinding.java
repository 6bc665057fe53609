/*
 * Abstract data binding base that holds the view references shared by the options screen layouts
 * and declares setters for a title string and a scan prompt. Its constructor hands the binding
 * component, root view and local field count to ViewDataBinding. It then stores the views that a
 * concrete subclass pulls from its mapped view array, so a subclass only fills the slots and
 * implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.ui.view.MainOptionView;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Shared view fields for the options screens. Subclasses keep the dirty flags and apply title and
 * scanPrompt in their binding pass.
 */
public abstract class BaseOptionsBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    /**
     * Read by the subclass's binding pass; assign it through setScanPrompt so the change is
     * flagged and a rebind is requested.
     */
    public viewmodel.ScanPrompt scanPrompt;
    public String title;
    public final TemplateView adTemplate;
    public final MainOptionView cleanApk;
    public final CleanButtonBaseBinding cleanButton;
    public final TextView linkText;
    public final MainOptionView optionBatteryInformation;
    public final MainOptionView phoneInformation;
    public final ImageView shareImage;

    /**
     * localFieldCount is the number of child bindings the subclass observes by local field id.
     */
    public BaseOptionsBinding(final Object bindingComponent, final View root, final int localFieldCount, final TemplateView adTemplate, final MainOptionView cleanApk, final CleanButtonBaseBinding cleanButton, final TextView linkText, final ConstraintLayout headerContainer, final MainOptionView optionBatteryInformation, final HorizontalScrollView optionsScrollView, final MainOptionView phoneInformation, final ImageView shareImage) {
        super(bindingComponent, root, localFieldCount);
        this.adTemplate = adTemplate;
        this.cleanApk = cleanApk;
        this.cleanButton = cleanButton;
        this.linkText = linkText;
        this.optionBatteryInformation = optionBatteryInformation;
        this.phoneInformation = phoneInformation;
        this.shareImage = shareImage;
    }

    public abstract void setTitle(final String title);

    public abstract void setScanPrompt(final viewmodel.ScanPrompt scanPrompt);
}
