/*
 * Rate-dialog callback that records dismissals in shared preferences. A session dismissal clears
 * the per-session show flag, and a full dismissal clears the lasting one. apply writes
 * asynchronously.
 */
package app.ui.handlers;

import com.obdelin.obdelin.ui.fragment.MainFragment;

import app.rate.RateDialogCallback;

public class RatePrefsCallback implements RateDialogCallback {
    public final MainFragment fragment;

    public RatePrefsCallback(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRateSessionDismissed() {
        this.fragment.viewModel.sharedPreferencesHelper.getPrefs().edit().putBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", false).apply();
    }

    @Override
    public void onRateDismissed() {
        this.fragment.viewModel.sharedPreferencesHelper.getPrefs().edit().putBoolean("IS_NEED_TO_SHOW_RATE", false).apply();
    }
}
