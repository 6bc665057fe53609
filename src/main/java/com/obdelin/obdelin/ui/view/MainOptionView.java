/*
 * A vertical, centred LinearLayout that inflates its option layout into itself and fills the icon,
 * title and subtitle from the XML attributes it was declared with.
 */
package com.obdelin.obdelin.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obdelin.obdelin.R;

import app.databinding.CardIconBinding;

/**
 * A main-menu option tile: icon, title and subtitle from view_option_main, filled from the
 * android:icon, android:title and android:summary attributes.
 */
public class MainOptionView extends LinearLayout {
    /**
     * The order of this array fixes the indexes read below: 0 is the icon, 1 the title, 2 the
     * summary.
     */
    private static final int[] ATTRS = {android.R.attr.icon, android.R.attr.title, android.R.attr.summary};

    public MainOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        CardIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_option_main, this, true);
        // An attribute left out of the XML yields a null drawable or text, which leaves that child
        // empty.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        binding.iconView.setImageDrawable(a.getDrawable(0));
        binding.titleView.setText(a.getText(1));
        binding.subtitleView.setText(a.getText(2));
        // The typed array must be recycled after the last read from it.
        a.recycle();
    }
}
