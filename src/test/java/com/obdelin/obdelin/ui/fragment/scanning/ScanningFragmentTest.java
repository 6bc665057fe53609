/*
 * Robolectric tests of the scan flow: the main screen's clean button opens the scanning screen,
 * whose percent counter rises while back is ignored, until the scanned screen appears and stores
 * its time in app_prefs. Whether the scanned screen shows each card depends on times stored in
 * app_prefs compared with a one-hour threshold, and each card opens its own screen. scan and
 * finishScan share one wait so both tests reach the scanned screen the same way.
 */
package com.obdelin.obdelin.ui.fragment.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ResultWithButtonsLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class ScanningFragmentTest {
    /**
     * One minute in milliseconds, used to place stored times just inside or just past the
     * 60-minute threshold.
     */
    private static final long MINUTE = 60_000L;

    private static SharedPreferences prefs() {
        return AppDriver.context().getSharedPreferences("app_prefs", 0);
    }

    /** Main screen's Scan button → scanning screen, its counter running; 6.5 s (+300 ms) later the scanned screen. */
    private static ResultWithButtonsLayoutBinding scan(FragmentActivity activity) {
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.cleanButton.button);
        assertEquals(R.id.scanningFragment, AppDriver.destination(activity));
        return ((ScannedFragment) finishScan(activity)).binding;
    }

    private static ScannedFragment finishScan(FragmentActivity activity) {
        AppDriver.idleFor(6900);
        assertEquals(R.id.scannedFragment, AppDriver.destination(activity));
        return (ScannedFragment) AppDriver.shown(activity);
    }

    private static void back(FragmentActivity activity) {
        activity.onBackPressed();
        AppDriver.idle();
    }

    /**
     * Reads the scanning text as a whole number of percent. A missing percent sign fails the
     * assert with the shown text, and a non-number before it throws NumberFormatException.
     */
    private static int percent(ScanningFragment fragment) {
        String text = fragment.binding.scanningText.getText().toString();
        assertTrue(text, text.endsWith("%"));
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    /** Counter for 6.5 s, back blocked meanwhile, then the scanned screen stores the scan time; close and back lead to main. */
    @Test
    public void scanCountsThenScannedScreenStoresTimeAndReturnsToMain() {
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.cleanButton.button);
        ScanningFragment scanning = (ScanningFragment) AppDriver.shown(activity);
        assertEquals(0, percent(scanning));
        AppDriver.idleFor(1000);
        int counted = percent(scanning);
        assertTrue("counter " + counted, counted > 0);
        // Back is pressed mid-scan. After 5400 ms more, 6400 in all, the scanning screen must
        // still be shown and its counter must be past the value read at 1000 ms.
        back(activity);
        AppDriver.idleFor(5400);
        assertEquals(R.id.scanningFragment, AppDriver.destination(activity));
        assertTrue(percent(scanning) > counted);

        // before is taken just ahead of the final wait, and the stored time may lie up to 1000 ms
        // earlier than it.
        long before = System.currentTimeMillis();
        ScannedFragment scanned = finishScan(activity);
        long stored = prefs().getLong("LAST_TIME_SCANNED", 0);
        assertTrue(stored >= before - 1000 && stored <= System.currentTimeMillis());
        AppDriver.click(scanned.binding.headerBinding.backIcon);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));

        // A second scan, left with the system back rather than the header icon, must also land on
        // main.
        scan(activity);
        back(activity);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
    }

    /** Each card shows when its stored time is 60 minutes back or more (never stored counts); each card opens its screen. */
    @Test
    public void cardsFollowStoredTimesAndOpenTheirScreens() {
        long now = System.currentTimeMillis();
        // 59 minutes back is inside the hour, so the battery card hides, while 61 minutes is past
        // it, so the battery info card shows. No time is written for RAM, so its card shows.
        // commit writes both values before the app starts and reads them.
        prefs().edit().putLong("BATTERY_MADE_MS", now - 59 * MINUTE).putLong("BATTERY_INFO_MADE_MS", now - 61 * MINUTE).commit();
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        ResultWithButtonsLayoutBinding b = scan(activity);
        assertEquals(View.GONE, b.doneCardBattery.getVisibility());
        assertEquals(View.VISIBLE, b.doneCardBatteryInfo.getVisibility());
        assertEquals(View.VISIBLE, b.doneCardRam.getVisibility());

        AppDriver.click(b.cardButtonRam);
        assertEquals(R.id.deviceInfoFragment, AppDriver.destination(activity));
        back(activity);
        // Back from a card's screen must return to the scanned screen. Its fragment is fetched
        // again before the next card click.
        assertEquals(R.id.scannedFragment, AppDriver.destination(activity));
        AppDriver.click(((ScannedFragment) AppDriver.shown(activity)).binding.cardButtonBatteryInfo);
        assertEquals(R.id.batteryInfoFragment, AppDriver.destination(activity));
        back(activity);
        AppDriver.click(((ScannedFragment) AppDriver.shown(activity)).binding.cardButtonBattery);
        assertEquals(R.id.apkCleaningFragment, AppDriver.destination(activity));
    }
}
