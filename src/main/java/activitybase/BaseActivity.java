/*
 * Shared base for the app's activities: it builds one Hilt activity component per activity object
 * on first use, injects MainActivity or SplashScreenActivity members from it before the framework
 * onCreate runs, and routes default view-model creation through Hilt's factory. onCreate then asks
 * the subclass for its ad unit id, so loadAdUnitId can rely on injected fields. onAdFragmentShown
 * reads pendingInterstitial and calls prepareAds only while it is null.
 */
package activitybase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obdelin.obdelin.ui.activity.MainActivity;
import com.obdelin.obdelin.ui.activity.SplashScreenActivity;

import app.activityinjectors.MainActivityInjector;
import app.activityinjectors.SplashScreenActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's activities: holds the activity's Hilt component, injects the activity before
 * its onCreate body runs, builds view models through Hilt, and keeps the ad unit id and the
 * interstitial the fragments show.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public String adUnitId;

    /**
     * An interstitial ready to show; the fragments show it once and then set it to null.
     */
    public l9.a_2 pendingInterstitial;

    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager
     * written by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so repeated calls inject only once.
     */
    public boolean injected = false;

    public abstract void loadAdUnitId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because the superclass call can restore fragments
        // that read injected fields.
        inject();
        super.onCreate(savedInstanceState);
        // Runs last, so the subclass reads its ad unit id after injection and after the framework
        // setup.
        loadAdUnitId();
    }

    /**
     * Runs once per activity object, before the fields are read.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Only these two activity types are injected; any other subclass gets nothing from
            // inject().
            if (this instanceof MainActivity) {
                ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
            } else if (this instanceof SplashScreenActivity) {
                ((SplashScreenActivityInjector) generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) this);
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each building one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Would ask for an interstitial under adUnitId (set in onCreate). The ads SDK here is a
     * stand-in that delivers none, so nothing is asked, pendingInterstitial stays null and the
     * screens go on without an ad.
     */
    public void prepareAds() {
    }

    /**
     * An ad screen is showing: get the interstitial ready that it shows when it leaves.
     */
    public void onAdFragmentShown() {
        if (pendingInterstitial == null) {
            prepareAds();
        }
    }
}
