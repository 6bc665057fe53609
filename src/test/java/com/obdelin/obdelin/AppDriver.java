/*
 * Drives the app from tests. acceptConsent writes the stored flag, and it must run before start so
 * that the first activity reads it. start builds the launcher activity and follows each started
 * intent. idle, idleFor and click advance the paused main looper so that posted work runs.
 * destination and shown read the navigation host of an activity that is already set up, so they
 * need start or a built MainActivity first.
 */
package com.obdelin.obdelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.obdelin.obdelin.ui.activity.SplashScreenActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

/** Test helper: starts the app as the host does (see AppStart) and drives it with the main looper paused. */
public final class AppDriver {
    private AppDriver() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the welcome screen's acceptance, so the start lands on the main screen. */
    public static void acceptConsent() {
        // commit writes synchronously, so the flag is stored before any activity started
        // afterwards reads the preferences.
        new AppPreferences(context()).getPrefs().edit().putBoolean(AppPreferences.KEY_ACCEPTED_RULES, true).commit();
    }

    /** Launches the splash and follows each activity it starts; returns the last one, settled. */
    public static FragmentActivity start() {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idling first lets any work the splash posted run, so an activity it starts from that
        // work is recorded before the loop looks.
        idle();
        Intent next;
        // getNextStartedActivity removes each intent it returns, so the loop ends once the newest
        // activity starts nothing. An intent with no component also ends the loop.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            try {
                // The class is loaded by name and built with the same intent, so its extras reach
                // the next activity. A name that is not an Activity makes asSubclass throw
                // ClassCastException.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        // The cast throws if the last activity in the chain is not a FragmentActivity.
        return (FragmentActivity) activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The destination id the navigation host shows. */
    public static int destination(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The fragment the navigation host shows. */
    public static Fragment shown(FragmentActivity activity) {
        // This needs the host fragment to exist, because a missing host makes the chained call
        // throw NullPointerException. The primary navigation fragment can itself be null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
