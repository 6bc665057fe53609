/*
 * Click listener chosen by switchCode. Code 0 records the rules as accepted and schedules the move
 * from the welcome screen to the main screen. Any other code navigates from the fragment along
 * action_global_phone_info.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0 requires a WelcomeFragment target and any other code a result screen; a mismatched
 * pair throws ClassCastException on click.
 */
public final class PhoneInfoClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {

            final WelcomeFragment welcomeFragment = (WelcomeFragment) target;
            // commit writes synchronously and returns false when the write fails, and in that case
            // no navigation is scheduled.
            if (welcomeFragment.viewModel.prefsStore.getPrefs().edit().putBoolean("IS_ACCEPTED_RULES", true).commit()) {
                // The 300 ms delay on the main looper runs NavigateToMainTask on the main thread
                // after this click handler has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new NavigateToMainTask(welcomeFragment), 300);
            }
            break;
        }
        default: {
            // As with the other cases, the cast fails with ClassCastException if the stored target
            // is not a Fragment.
            final Fragment resultFragment = (Fragment) target;
            NavHostFragment.findNavController(resultFragment).navigate(R.id.action_global_phone_info, null, null);
            break;
        }
    }
}

    public final int switchCode;
    public final Object target;

    public PhoneInfoClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }

}
