/*
 * Robolectric tests that set fixed system values before the app starts (memory info, filesystem
 * block counts, a battery broadcast, a cache file and the notification setting), then compare the
 * device info screen's rows with values formatted from those inputs. openDeviceInfo navigates from
 * main and returns the rows keyed by title. size formats bytes with the same Formatter call the
 * expected strings need. A second test covers a missing battery broadcast and blocked
 * notifications.
 */
package com.obdelin.obdelin.ui.fragment.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import app.databinding.BoostMainBinding;
import app.databinding.InfoRowBinding;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFragmentTest {

    /** Opens device info from the main screen; returns its rows as title -> value. */
    private static Map<String, String> openDeviceInfo(FragmentActivity activity) {
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.phoneInformation);
        assertEquals(R.id.deviceInfoFragment, AppDriver.destination(activity));
        // The screen's binding field is cast to BoostMainBinding to reach the seven included row
        // bindings.
        BoostMainBinding binding = (BoostMainBinding) ((DeviceInfoFragment) AppDriver.shown(activity)).binding;
        Map<String, String> rows = new HashMap<>();
        // Rows are keyed by their title text, so two rows with the same title would collapse into
        // one and the size check of seven would fail.
        for (InfoRowBinding row : new InfoRowBinding[] {binding.ramCard, binding.cpuCard, binding.cacheCard,
                binding.batteryCard, binding.appCard, binding.storageCard, binding.notificationCard}) {
            rows.put(row.titleView.getText().toString(), row.valueView.getText().toString());
        }
        return rows;
    }

    private static String size(long bytes) {
        return Formatter.formatShortFileSize(AppDriver.context(), bytes);
    }

    /** Seven rows with the system's values; back returns to main. */
    @Test
    public void deviceInfoShowsSevenRowsOfSystemValues() throws IOException {
        Context context = AppDriver.context();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1_500_000_000L;
        memory.totalMem = 4_000_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Registers 1000 total, 600 free and 500 available blocks for the data directory. The
        // expected Storage row uses available over total, 500 and 1000 blocks times
        // ShadowStatFs.BLOCK_SIZE, so the free count 600 must not appear.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 600, 500);
        // A sticky broadcast with level 30 of scale 100 is the input behind the expected 30%.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // These 2000 bytes are the only cache content, so the Cache row must show exactly that
        // size.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "t7.tmp"))) {
            out.write(new byte[2000]);
        }
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        Map<String, String> rows = openDeviceInfo(activity);

        assertEquals(7, rows.size());
        assertEquals(activity.getString(R.string.text_info_value_free_of, size(1_500_000_000L), size(4_000_000_000L)),
                rows.get("RAM"));
        // The expected text is built from the same runtime sources the row is expected to show:
        // core count, first supported ABI and hardware name.
        assertEquals(activity.getString(R.string.text_info_value_cpu,
                Runtime.getRuntime().availableProcessors(), Build.SUPPORTED_ABIS[0], Build.HARDWARE), rows.get("CPU"));
        assertEquals(size(2000L), rows.get("Cache"));
        assertEquals("30%", rows.get("Battery"));
        int apps = context.getPackageManager().getInstalledApplications(0).size();
        // Apps counts whatever the package manager reports as installed. It must be above zero, or
        // the equality check below would prove little.
        assertTrue(apps > 0);
        assertEquals(String.valueOf(apps), rows.get("Apps"));
        long block = ShadowStatFs.BLOCK_SIZE;
        assertEquals(activity.getString(R.string.text_info_value_free_of, size(500 * block), size(1000 * block)),
                rows.get("Storage"));
        assertEquals("Enabled", rows.get("Notifications"));

        AppDriver.click(((DeviceInfoFragment) AppDriver.shown(activity)).binding.headerInclude.backIcon);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
    }

    /** Without a battery broadcast the charge reads 0 %; blocked notifications read Disabled. */
    @Test
    public void missingBatteryAndBlockedNotifications() {
        // Notifications are switched off before start, and no battery broadcast is sent in this
        // test.
        shadowOf((NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        AppDriver.acceptConsent();
        Map<String, String> rows = openDeviceInfo(AppDriver.start());
        assertEquals("0%", rows.get("Battery"));
        assertEquals("Disabled", rows.get("Notifications"));
    }
}
