/*
 * Tests the battery information screen that main opens. The tests seed a sticky
 * ACTION_BATTERY_CHANGED broadcast, Bluetooth permissions, AppOps modes for WRITE_SETTINGS and a
 * screen-off timeout in Settings.System, then read the binding's texts and switches. Bluetooth,
 * Wi-Fi and screen timeout each have a row and a switch, and clicking either takes the same path.
 * Missing permissions lead to the system permission request and missing write access to a
 * RequestPermissionDialog. In both cases the toggle happens only once the answer, or the return
 * from settings, shows access granted.
 */
package com.obdelin.obdelin.ui.fragment.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.databinding.BatteryInformationBinding;
import dialog.RequestPermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoFragmentTest {
    /**
     * Order matters: the second test compares this array with the names the screen asks for, and
     * answers give their results in this order.
     */
    private static final String[] BLUETOOTH_PERMISSIONS = {
            "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION"};

    private static BatteryInfoFragment openBatteryInfo(FragmentActivity activity) {
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.optionBatteryInformation);
        assertEquals(R.id.batteryInfoFragment, AppDriver.destination(activity));
        return (BatteryInfoFragment) AppDriver.shown(activity);
    }

    private static BatteryInformationBinding binding(BatteryInfoFragment fragment) {
        return (BatteryInformationBinding) fragment.binding;
    }

    /**
     * Returns null when the dialog is not attached under its class-name tag.
     */
    private static RequestPermissionDialog dialog(BatteryInfoFragment fragment) {
        return (RequestPermissionDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(RequestPermissionDialog.class.getSimpleName());
    }

    /** Settings.System.canWrite asks AppOps (Robolectric has no canWrite switch of its own). */
    private static void setWriteSettings(int mode) {
        Context context = AppDriver.context();
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), mode);
    }

    /**
     * Returns -1 when no timeout is stored, so an unset value cannot match any expected one.
     */
    private static int screenTimeout() {
        return Settings.System.getInt(AppDriver.context().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
    }

    /** Battery values of the broadcast, Bluetooth, Wi-Fi panel, screen timeout, stored time, back. */
    @Test
    public void batteryScreenShowsValuesAndToggles() {
        Context context = AppDriver.context();
        // Because the broadcast is sticky, the screen gets these values as soon as it registers
        // for battery changes, with no later broadcast needed.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 365).putExtra(BatteryManager.EXTRA_VOLTAGE, 3876)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 200));
        // With both permissions granted, the Bluetooth click switches directly instead of asking.
        shadowOf((Application) context).grantPermissions(BLUETOOTH_PERMISSIONS);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        BatteryInformationBinding binding = binding(openBatteryInfo(activity));
        // Temperature comes in tenths of a degree, so 365 becomes 36.5 °C. Voltage 3876 mV shows
        // as 3.88 V, rounded to two decimals. Level 50 on a scale of 200 gives 25%, which shows
        // the scale is used and not taken as 100.
        assertEquals("36.5 °C", binding.batteryTemperatureText.getText().toString());
        assertEquals("3.88 V", binding.voltageText.getText().toString());
        assertEquals("25%", binding.batteryPercentageText.getText().toString());
        // Opening the screen stores the time the information was made.
        assertTrue(context.getSharedPreferences("app_prefs", 0).getLong("BATTERY_INFO_MADE_MS", 0L) > 0L);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The starting state is read rather than assumed, so the check holds for a flip in either
        // direction.
        boolean bluetoothWasOn = adapter.isEnabled();
        AppDriver.click(binding.bluetoothSwitch);
        assertEquals(!bluetoothWasOn, adapter.isEnabled());

        AppDriver.click(binding.wifiContainer);
        // Wi-Fi is not toggled here; its row opens the system Wi-Fi panel.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivity().getAction());

        // 60000 ms is not the short value, so the switch starts off, and turning it on writes
        // 15000 ms.
        assertFalse(binding.screenTimeoutSwitch.isChecked());
        AppDriver.click(binding.screenTimeoutSwitch);
        assertEquals(15000, screenTimeout());
        assertTrue(binding.screenTimeoutSwitch.isChecked());

        AppDriver.click(binding.backButtonHeader.backIcon);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
    }

    /** Answers the open permission request as the system's permission screen does. */
    private static String[] answerPermissions(FragmentActivity activity, int... results) {
        // Takes the permission request the activity started for a result. It answers with the same
        // names and one result per name, in the extras the platform's permission request returns.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // The idle lets the fragment's result callback run before the caller asserts.
        AppDriver.idle();
        return names;
    }

    /** Without its permissions Bluetooth is not switched but both are asked for; only a full grant switches it. */
    @Test
    public void bluetoothAsksForMissingPermissions() {
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        BatteryInfoFragment fragment = openBatteryInfo(activity);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean before = adapter.isEnabled();
        // The start's notification request is still open: Android cancels this one at once.
        AppDriver.click(binding(fragment).bluetoothContainer);
        assertEquals(before, adapter.isEnabled());

        int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
        // A single denial answers that earlier request, which clears the way for the Bluetooth
        // request.
        answerPermissions(activity, denied);
        AppDriver.click(binding(fragment).bluetoothContainer);
        // The second click asks for both permissions in order, and a partial grant leaves
        // Bluetooth as it was.
        assertEquals(Arrays.asList(BLUETOOTH_PERMISSIONS), Arrays.asList(answerPermissions(activity, granted, denied)));
        assertEquals(before, adapter.isEnabled());

        // The switch takes the same path as its row, and only a full grant toggles Bluetooth.
        AppDriver.click(binding(fragment).bluetoothSwitch);
        answerPermissions(activity, granted, granted);
        assertEquals(!before, adapter.isEnabled());
    }

    /** Without WRITE_SETTINGS: the dialog; Cancel changes nothing; Provide opens the app's settings page; once allowed, the timeout switches. */
    @Test
    public void screenTimeoutAsksForWriteSettings() {
        Context context = AppDriver.context();
        // MODE_ERRORED makes Settings.System.canWrite report no access.
        setWriteSettings(AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        BatteryInfoFragment fragment = openBatteryInfo(activity);
        // Clears start-up launches so that the null check after Cancel concerns only the dialog.
        shadowOf(activity).clearNextStartedActivities();

        AppDriver.click(binding(fragment).screenTimeoutContainer);
        RequestPermissionDialog dialog = dialog(fragment);
        assertEquals(activity.getString(R.string.text_write_settings_access),
                ((TextView) dialog.requireView().findViewById(R.id.text_sub_header)).getText().toString());
        AppDriver.click(dialog.requireView().findViewById(R.id.button_cancel));
        assertNull(dialog(fragment));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Cancel leaves the timeout unchanged.
        assertEquals(60000, screenTimeout());

        AppDriver.click(binding(fragment).screenTimeoutSwitch);
        // The switch opens the same dialog. Provide closes it and opens this app's own
        // write-settings page, still without touching the timeout.
        AppDriver.click(dialog(fragment).requireView().findViewById(R.id.button_provide));
        assertNull(dialog(fragment));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + context.getPackageName(), settings.getDataString());
        assertEquals(60000, screenTimeout());

        setWriteSettings(AppOpsManager.MODE_ALLOWED);
        // Once access is allowed, the return from settings applies the change even with a canceled
        // result: 60000 becomes 15000 and the switch turns on.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppDriver.idle();
        assertEquals(15000, screenTimeout());
        assertTrue(binding(fragment).screenTimeoutSwitch.isChecked());
    }

    /** Each switch sits in and shows its own row; the timeout goes to the short value and back to the user's own. */
    @Test
    public void switchesShowTheirRowAndTimeoutTogglesBothWays() {
        Context context = AppDriver.context();
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        AppDriver.acceptConsent();
        BatteryInformationBinding binding = binding(openBatteryInfo(AppDriver.start()));
        // Each switch is a direct child of its own row, so row and switch clicks refer to the same
        // setting.
        assertSame(binding.bluetoothContainer, binding.bluetoothSwitch.getParent());
        assertSame(binding.wifiContainer, binding.wifiSwitch.getParent());
        assertSame(binding.screenTimeoutContainer, binding.screenTimeoutSwitch.getParent());
        // State broadcasts drive the switches: Bluetooth on checks its switch, and Wi-Fi disabled
        // leaves its switch unchecked.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        AppDriver.idle();
        assertTrue(binding.bluetoothSwitch.isChecked());
        assertFalse(binding.wifiSwitch.isChecked());
        assertFalse(binding.screenTimeoutSwitch.isChecked());

        // A row click takes the timeout from 30000 to 15000, and a second click restores 30000,
        // the value the user had, not a fixed default. The other switches keep their states
        // through both clicks.
        AppDriver.click(binding.screenTimeoutContainer);
        assertEquals(15000, screenTimeout());
        assertTrue(binding.screenTimeoutSwitch.isChecked());
        assertFalse(binding.wifiSwitch.isChecked());
        AppDriver.click(binding.screenTimeoutContainer);
        assertEquals(30000, screenTimeout());
        assertFalse(binding.screenTimeoutSwitch.isChecked());
        assertTrue(binding.bluetoothSwitch.isChecked());
    }
}
