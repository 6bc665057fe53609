package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import model.AppUsageItem;

/**
 * Header row binding exposing its icon, title and root container, plus the AppUsageItem bound to
 * it.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;
    public final ConstraintLayout rootContainer;

    public AppUsageItem itemViewModel;

    /**
     * iconExpandArrow is accepted but not stored; textTitle becomes titleText.
     */
    public HeaderBinding(Object object, View view, int n, AppCompatImageView iconImage, MaterialTextView textTitle, AppCompatImageView iconExpandArrow, ConstraintLayout rootContainer) {
        super(object, view, n);
        this.iconImage = iconImage;
        this.titleText = textTitle;
        this.rootContainer = rootContainer;
    }

    public abstract void setItemViewModel(AppUsageItem itemViewModel);
}
