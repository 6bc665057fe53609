/*
 * Routes a back press to the owning ClickableImageFragment's onTimeout, so while enabled, back
 * acts like the screen's timeout path.
 */
package app.fragments;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback extends OnBackPressedCallback {

    public final ClickableImageFragment fragment;

    public BackPressCallback(ClickableImageFragment fragment, boolean enable) {
        super(enable);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.onTimeout();
    }
}
