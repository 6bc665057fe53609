/*
 * An enabled back callback that consumes the back press and does nothing, so back has no effect.
 */
package app.fragments;

import androidx.activity.OnBackPressedCallback;

public class IgnoreBackCallback extends OnBackPressedCallback {

    public IgnoreBackCallback(AdFragment fragment, boolean enable) {
        super(enable);
    }

    @Override
    public void handleOnBackPressed() {
        //disable back key
    }
}
