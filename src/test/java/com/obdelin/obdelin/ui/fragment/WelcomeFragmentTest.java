/*
 * Checks the first-run welcome screen. The agree box must enable and disable Continue. Continue
 * must store acceptance and move to main after a short delay, the status bar colour must switch
 * between the two screens, and two views must open the privacy-policy link. No consent is accepted
 * beforehand, so the app starts on welcome.
 */
package com.obdelin.obdelin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.WelcomeBaseBinding;
import app.preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    /** First run shows welcome; the box gates Continue; Continue stores acceptance and opens main with welcome popped. */
    @Test
    public void firstRunWelcomeContinueOpensMain() {
        FragmentActivity activity = AppDriver.start();
        assertEquals(R.id.welcomeFragment, AppDriver.destination(activity));
        WelcomeBaseBinding binding = ((WelcomeFragment) AppDriver.shown(activity)).binding;
        // Welcome paints the status bar in its upper surface colour; main later sets the
        // status_bar colour.
        assertEquals(activity.getColor(R.color.surface_welcome_upper), activity.getWindow().getStatusBarColor());
        assertFalse(binding.continueButton.isEnabled());
        // Three clicks turn the box on, off and on again, so the button is shown to follow every
        // state and not just the first tick.
        AppDriver.click(binding.agreeCheckBox);
        assertTrue(binding.continueButton.isEnabled());
        AppDriver.click(binding.agreeCheckBox);
        assertFalse(binding.continueButton.isEnabled());
        AppDriver.click(binding.agreeCheckBox);

        // Showing the screen and ticking the box store no acceptance; Continue does.
        SharedPreferences prefs = AppDriver.context().getSharedPreferences(AppPreferences.PREFS_NAME, 0);
        assertFalse(prefs.getBoolean(AppPreferences.KEY_ACCEPTED_RULES, false));
        AppDriver.click(binding.continueButton);
        // The stored key is read by its literal name, so a change to the key string fails here.
        assertTrue(prefs.getBoolean("IS_ACCEPTED_RULES", false));
        // The move to main is delayed: right after the click the destination is still welcome, and
        // it changes within the 300 ms of idling.
        assertEquals(R.id.welcomeFragment, AppDriver.destination(activity));
        AppDriver.idleFor(300);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
        assertTrue(AppDriver.shown(activity) instanceof MainFragment);
        assertEquals(activity.getColor(R.color.status_bar), activity.getWindow().getStatusBarColor());

        // Back from main leaves the app instead of returning to welcome.
        activity.onBackPressed();
        AppDriver.idle();
        // Welcome was popped on the way to main, so back from main has nowhere to return to and
        // finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /** The icon and the header both open the privacy-policy link. */
    @Test
    public void iconAndHeaderOpenPrivacyPolicy() {
        FragmentActivity activity = AppDriver.start();
        WelcomeBaseBinding binding = ((WelcomeFragment) AppDriver.shown(activity)).binding;
        Uri policy = Uri.parse(activity.getString(R.string.privacy_policy_url));
        // Drains any earlier start so that the two reads below get exactly the intents of the two
        // clicks.
        shadowOf(activity).getNextStartedActivity();
        AppDriver.click(binding.fileImage);
        Intent first = shadowOf(activity).getNextStartedActivity();
        AppDriver.click(binding.privacyText);
        Intent second = shadowOf(activity).getNextStartedActivity();
        for (Intent intent : new Intent[] {first, second}) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(policy, intent.getData());
        }
        // Opening the link leaves the welcome screen in place.
        assertEquals(R.id.welcomeFragment, AppDriver.destination(activity));
    }
}
