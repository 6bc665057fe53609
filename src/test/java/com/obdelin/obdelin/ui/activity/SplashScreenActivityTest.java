/*
 * Drives SplashScreenActivity under Robolectric and checks the "app_prefs" store that later
 * screens also read. Every start of the splash must set IS_FIRST_OPEN and
 * IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION to true, have its consent checker and primary ad unit in
 * place, start MainActivity and finish itself.
 */
package com.obdelin.obdelin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.obdelin.obdelin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdUnitIds;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** The splash is injected, sets both flags on every start, opens MainActivity and finishes itself. */
    @Test
    public void splashSetsFlagsOpensMainAndFinishes() {
        SharedPreferences prefs = AppDriver.context().getSharedPreferences("app_prefs", 0);
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the work those steps posted, so the flags and the next activity are in place before the
        // asserts.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.idle();
        SplashScreenActivity splash = controller.get();
        assertNotNull(splash.consentChecker);
        assertEquals(AdUnitIds.primaryAdUnitId, splash.adUnitId);
        assertTrue(prefs.getBoolean("IS_FIRST_OPEN", false));
        assertTrue(prefs.getBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", false));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A later start sets the flags again after the screens cleared them.
        prefs.edit().putBoolean("IS_FIRST_OPEN", false).putBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", false).commit();
        // Stopping and restarting the same instance, after the flags were cleared as the screens
        // would clear them, shows that they are set on every start and not only on create.
        controller.stop().start();
        AppDriver.idle();
        assertTrue(prefs.getBoolean("IS_FIRST_OPEN", false));
        assertTrue(prefs.getBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", false));
    }
}
