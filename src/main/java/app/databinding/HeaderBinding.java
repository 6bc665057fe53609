/*
 * Declares the abstract binding for a header row: it holds an icon image, a title text and a root
 * container, plus a CacheUiState variable that a subclass assigns through setItemViewModel. How
 * the state reaches the icon and title is left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import model.CacheUiState;

public abstract class HeaderBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;
    public final ConstraintLayout rootContainer;

    public CacheUiState itemViewModel;

    /**
     * checkbox is accepted but not stored.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, MaterialTextView titleText, AppCompatImageView checkbox, ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootContainer = rootContainer;
    }

    public abstract void setItemViewModel(CacheUiState itemViewModel);
}
