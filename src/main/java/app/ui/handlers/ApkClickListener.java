/*
 * Click listener whose action is set by the switchCode given at construction. Code 0 opens the
 * privacy policy on a welcome screen. Any other code navigates from the given fragment along the
 * global action action_global_apk.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0 requires a WelcomeFragment target and any other code a result screen; a mismatched
 * pair fails with ClassCastException only when clicked.
 */
public final class ApkClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {
            final WelcomeFragment welcomeFragment = (WelcomeFragment) target;
            welcomeFragment.openPrivacyPolicy();
            break;
        }
        default: {
            final Fragment resultFragment = (Fragment) target;
            // findNavController looks up the controller from the fragment's host, so the fragment
            // must sit inside a NavHostFragment when the click arrives. Null arguments and options
            // navigate with the defaults.
            NavHostFragment.findNavController(resultFragment).navigate(R.id.action_global_apk, null, null);
            break;
        }
    }
}

    public final int switchCode;
    public final Object target;

    public ApkClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }
}
