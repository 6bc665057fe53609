/*
 * Base for timed ad screens: when the view is created it blocks the back key, tells a BaseActivity
 * host that an ad screen is showing, then lets the subclass set delayMillis in configureDelay.
 * Each onResume posts onTimeout on the main looper after delayMillis, and onPause cancels it, so
 * the countdown restarts in full after every pause.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import activitybase.BaseActivity;

public abstract class AdFragment<VDB extends ViewDataBinding> extends BaseBindingFragment<VDB> {

    /**
     * Milliseconds from each resume until onTimeout; 5000 by default, and configureDelay can
     * change it before the first onResume posts it.
     */
    public long delayMillis = 5000L;

    public Handler handler;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dispatcher tries the most recently added enabled callback first, so one added later
        // takes precedence over this blocker.
        OnBackPressedCallback callback = new IgnoreBackCallback(this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).onAdFragmentShown();
        }

        configureDelay();
    }

    public abstract void navigateToResult();

    public abstract void configureDelay();

    /**
     * Called by the screens just before they leave: shows the host's pending ad.
     */
    public void showPendingAd() {
        releaseAd();
    }

    public void releaseAd() {
        if (requireActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) requireActivity();
            // Clearing the field after show means the same interstitial is shown at most once.
            if (activity.pendingInterstitial != null) {
                activity.pendingInterstitial.show(activity);
                activity.pendingInterstitial = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::onTimeout, delayMillis);
    }

    public abstract void onTimeout();
}
