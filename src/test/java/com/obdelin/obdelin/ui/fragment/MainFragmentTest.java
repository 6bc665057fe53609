/*
 * Exercises the main screen through AppDriver calls that start the app, click views, idle, and
 * read the current destination and shown fragment. The tests cover the title and options, the scan
 * prompt that follows LAST_TIME_SCANNED, and the rate dialog that follows IS_FIRST_OPEN,
 * IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION and IS_NEED_TO_SHOW_RATE. Each test leaves main through an
 * option and comes back with back, because a return to main is when the prompt is rechecked and
 * the dialog may appear.
 */
package com.obdelin.obdelin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.BaseOptionsBinding;
import app.databinding.CleanButtonBinding;
import app.preferences.AppPreferences;
import rate.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Called before every start so the app opens on main; WelcomeFragmentTest starts without
        // it and lands on welcome instead.
        AppDriver.acceptConsent();
        // These are the same preferences the screens read and write, so a test can seed and
        // inspect the flags directly.
        prefs = AppDriver.context().getSharedPreferences(AppPreferences.PREFS_NAME, 0);
    }

    /**
     * Tests call this again after each navigation instead of keeping one binding, so they always
     * read the fragment that is shown now.
     */
    private static BaseOptionsBinding binding(FragmentActivity activity) {
        return ((MainFragment) AppDriver.shown(activity)).binding;
    }

    /** Visibility of the scan prompt (the clean button's animation). */
    private static int prompt(BaseOptionsBinding b) {
        return ((CleanButtonBinding) b.cleanButton).lottieView.getVisibility();
    }

    /**
     * Back is followed by an idle so that the return to main, and anything it posts such as the
     * rate dialog, has run before the next assert.
     */
    private static void back(FragmentActivity activity) {
        activity.onBackPressed();
        AppDriver.idle();
    }

    /**
     * Returns null when no rate dialog is attached under its class-name tag.
     */
    private static RateDialog rateDialog(FragmentActivity activity) {
        return (RateDialog) AppDriver.shown(activity).getChildFragmentManager()
                .findFragmentByTag(RateDialog.class.getSimpleName());
    }

    /** Title, prompt on a first run, each option opens its screen, share, ad slot hidden. */
    @Test
    public void mainScreenShowsTitleAndOpensEachOption() {
        FragmentActivity activity = AppDriver.start();
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
        BaseOptionsBinding b = binding(activity);
        String title = b.linkText.getText().toString();
        // The title is some prefix, a space and the device model; the length check rules out an
        // empty prefix.
        assertTrue(title, title.endsWith(" " + Build.MODEL) && title.length() > Build.MODEL.length() + 1);
        assertEquals(View.VISIBLE, prompt(b));
        assertEquals(View.GONE, b.adTemplate.getVisibility());

        // Each pair is an option's view id and the destination that option must open.
        int[][] options = {{R.id.option_battery_information, R.id.batteryInfoFragment},
                {R.id.clean_apk, R.id.apkCleaningFragment}, {R.id.phone_information, R.id.deviceInfoFragment}};
        for (int[] option : options) {
            AppDriver.click(binding(activity).getRoot().findViewById(option[0]));
            assertEquals(option[1], AppDriver.destination(activity));
            back(activity);
            assertEquals(R.id.mainFragment, AppDriver.destination(activity));
            // A return may bring up the rate dialog, and it is dismissed so that each iteration
            // starts from a bare main screen.
            RateDialog dialog = rateDialog(activity);
            if (dialog != null) {
                dialog.dismiss();
                AppDriver.idle();
            }
        }

        // Drains any start left from earlier so that the next read gets the share chooser.
        shadowOf(activity).getNextStartedActivity();
        AppDriver.click(binding(activity).shareImage);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must carry the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        AppDriver.click(binding(activity).cleanButton.button);
        assertEquals(R.id.scanningFragment, AppDriver.destination(activity));
    }

    /** The prompt shows only when the last scan is more than two whole minutes ago (checked on resume). */
    @Test
    public void scanPromptFollowsLastScanTime() {
        // Records a scan made just now, so the first resume hides the prompt.
        prefs.edit().putLong("LAST_TIME_SCANNED", System.currentTimeMillis()).commit();
        FragmentActivity activity = AppDriver.start();
        assertEquals(View.INVISIBLE, prompt(binding(activity)));

        // Each pair is how long ago the scan was, in ms, and the visibility expected. 170000 ms is
        // 2 min 50 s, only two whole minutes, so the prompt stays hidden; 190000 ms is three whole
        // minutes, so it shows.
        long[][] cases = {{170_000L, View.INVISIBLE}, {190_000L, View.VISIBLE}};
        for (long[] c : cases) {
            // The screen is left first, so the new time is read on the coming resume and not
            // missed by one that has already happened.
            AppDriver.click(binding(activity).phoneInformation);
            // A fresh clock read keeps the offset measured from about the moment the fragment
            // resumes.
            prefs.edit().putLong("LAST_TIME_SCANNED", System.currentTimeMillis() - c[0]).commit();
            back(activity);
            assertEquals("scanned " + c[0] + " ms ago", c[1], prompt(binding(activity)));
            RateDialog dialog = rateDialog(activity);
            if (dialog != null) {
                dialog.dismiss();
                AppDriver.idle();
            }
        }
    }

    /**
     * Rate flags: a session's first main screen only clears IS_FIRST_OPEN; a later one shows the dialog once
     * (session flag cleared); close clears the session flag, rate clears IS_NEED_TO_SHOW_RATE and opens the store.
     */
    @Test
    public void rateDialogFollowsItsFlags() {
        FragmentActivity activity = AppDriver.start();
        // The first main screen of a session shows no dialog but clears IS_FIRST_OPEN.
        assertNull(rateDialog(activity));
        assertFalse(prefs.getBoolean("IS_FIRST_OPEN", true));

        AppDriver.click(binding(activity).phoneInformation);
        back(activity);
        RateDialog dialog = rateDialog(activity);
        assertTrue(dialog.getDialog().isShowing());
        // Showing the dialog clears the session flag, which is what stops a second dialog in the
        // same session.
        assertFalse(prefs.getBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", true));
        // The session flag is set back to true so that the close button's own clearing can be
        // seen.
        prefs.edit().putBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", true).commit();
        AppDriver.click(dialog.binding.closeButton);
        assertFalse(prefs.getBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", true));
        // Closing leaves IS_NEED_TO_SHOW_RATE set, so a later session can ask again.
        assertTrue(prefs.getBoolean("IS_NEED_TO_SHOW_RATE", true));
        assertNull(rateDialog(activity));

        // Same session: no second dialog.
        AppDriver.click(binding(activity).phoneInformation);
        back(activity);
        assertNull(rateDialog(activity));

        // A later session: again not on its first main screen, but on a later one; rating stops it for good.
        activity = AppDriver.start();
        // A new start is a new session, and its first main screen again shows no dialog.
        assertNull(rateDialog(activity));
        AppDriver.click(binding(activity).phoneInformation);
        back(activity);
        dialog = rateDialog(activity);
        assertNotNull(dialog);
        // Drains earlier starts so the next read is the store intent.
        shadowOf(activity).getNextStartedActivity();
        AppDriver.click(dialog.binding.positiveButton);
        // Rating clears IS_NEED_TO_SHOW_RATE, and the store link names this app's package.
        assertFalse(prefs.getBoolean("IS_NEED_TO_SHOW_RATE", true));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains(activity.getPackageName()));

        // In a third session, with IS_NEED_TO_SHOW_RATE cleared, no dialog comes even on a later
        // main screen.
        activity = AppDriver.start();
        AppDriver.click(binding(activity).phoneInformation);
        back(activity);
        assertNull(rateDialog(activity));
    }

    /** navigateWithAnimation follows only an action the current destination (or its graph) has. */
    @Test
    public void navigateWithAnimationNeedsTheAction() {
        FragmentActivity activity = AppDriver.start();
        MainFragment main = (MainFragment) AppDriver.shown(activity);
        // This action belongs to the scanning screen, not to main, so the call leaves main in
        // place.
        main.navigateWithAnimation(new ActionOnlyNavDirections(R.id.action_scanningFragment_to_scannedFragment));
        AppDriver.idle();
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
        // A global action is reachable from any destination, so this one opens the device info
        // screen.
        main.navigateWithAnimation(new ActionOnlyNavDirections(R.id.action_global_phone_info));
        AppDriver.idle();
        assertEquals(R.id.deviceInfoFragment, AppDriver.destination(activity));
    }
}
