/*
 * Runnable that moves from the welcome screen to the main screen. It pops the welcome destination
 * inclusively so Back cannot return to it, then navigates to main, then shows a pending
 * interstitial. Any exception is logged under MY_LOG and swallowed.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

public final class NavigateToMainTask implements Runnable { @Override
public final void run() {

    try {
        NavHostFragment.findNavController(welcomeFragment).popBackStack(R.id.welcomeFragment, true);

        NavHostFragment.findNavController(welcomeFragment).navigate(R.id.mainFragment, null, null);
        welcomeFragment.showPendingInterstitial();
    } catch (Exception e) {
        Log.e("MY_LOG", e.getMessage());
    }
}
    public final WelcomeFragment welcomeFragment;

    public NavigateToMainTask(final WelcomeFragment fragment) {
        this.welcomeFragment = fragment;
    }
}
