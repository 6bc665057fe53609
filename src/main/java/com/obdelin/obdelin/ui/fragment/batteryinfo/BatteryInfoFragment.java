/*
 * Drives a battery screen that also toggles Bluetooth, Wi-Fi and screen timeout through four
 * fragment-scoped view models. onCreate registers four result launchers. The request methods below
 * either act directly or, when access is missing, launch a permission or settings flow.
 * onViewCreated records when the screen was shown, binds each view model's state, wires the click
 * targets and starts the first battery and screen-timeout reads. Results come back to this
 * fragment through the listener objects passed at registration.
 */
package com.obdelin.obdelin.ui.fragment.batteryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.obdelin.obdelin.viewmodel.BatteryInfoViewModel;
import com.obdelin.obdelin.viewmodel.BluetoothViewModel;
import com.obdelin.obdelin.viewmodel.ScreenTimeViewModel;
import com.obdelin.obdelin.viewmodel.WifiViewModel;

import java.util.ArrayList;

import app.batteryinfo.ActivityResultListener;
import app.batteryinfo.BatteryInfoClickListener;
import app.batteryinfo.BluetoothPermissionCallback;
import app.batteryinfo.BluetoothToggleListener;
import app.batteryinfo.HiltFragmentBase;
import app.batteryinfo.NoOpActivityResultListener;
import app.batteryinfo.WriteSettingsRequester;
import dialog.BackClickListener;
import dialog.Inflaters;
import dialog.RequestPermissionDialog;
import inflaters.BindingInflater;
import handlers.ItemClickListener;
import handlers.ActionClickListener;
import handlers.MenuClickListener;
import handlers.ToggleClickListener;
import handlers.SettingClickListener;
import app.fragments.CallbackAdapter;
import permissions.PermissionUtils;
import app.databinding.BatterySaverBinding;

public class BatteryInfoFragment extends HiltFragmentBase<BatterySaverBinding> {
    public static final int DEFAULT_STATE;
    public BatteryInfoViewModel viewModel;
    public BluetoothViewModel bluetoothViewModel;
    public WifiViewModel wifiViewModel;
    public ScreenTimeViewModel screenTimeViewModel;

    // Launchers for permission requests and results
    public ActivityResultLauncher<String[]> permissionsLauncher;
    /**
     * Used by requestWifiPermission only below API 29 when CHANGE_WIFI_STATE is missing. The
     * result goes to a CallbackAdapter that holds this fragment.
     */
    public ActivityResultLauncher<String> wifiPermissionLauncher;
    /**
     * Opens the Wi-Fi settings panel on API 29 and up. Its result is discarded by a no-op
     * listener, so nothing in this class reacts when the panel closes.
     */
    public ActivityResultLauncher<Intent> wifiSettingsLauncher;
    /**
     * Its results are passed to an ActivityResultListener bound to this fragment.
     */
    public ActivityResultLauncher<Intent> writeSettingsLauncher;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Launchers must be registered here, before the fragment is started, because registering
        // after that point throws.
        super.onCreate(savedInstanceState);
        // One BluetoothToggleListener is wrapped in BluetoothPermissionCallback and receives the
        // result of the multi-permission request.
        BluetoothToggleListener toggleListener = new BluetoothToggleListener(this);

        permissionsLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new BluetoothPermissionCallback(toggleListener)
        );
        wifiPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new CallbackAdapter(this)
        );
        wifiSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                NoOpActivityResultListener.DEFAULT_INSTANCE
        );
        writeSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultListener(this)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext();
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the wall-clock time of each view creation under BATTERY_INFO_MADE_MS in the
        // private app_prefs file. apply() writes it in the background, not before the next line
        // runs.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit()
                .putLong("BATTERY_INFO_MADE_MS", currentTimeMillis)
                .apply();
        // Set up the view model
        viewModel = new ViewModelProvider(this).get(BatteryInfoViewModel.class);

        // Set up other view models
        bluetoothViewModel = new ViewModelProvider(this).get(BluetoothViewModel.class);
        // Each provider is keyed to this fragment, so these instances survive configuration
        // changes but are not shared with other screens.
        wifiViewModel = new ViewModelProvider(this).get(WifiViewModel.class);
        screenTimeViewModel = new ViewModelProvider(this).get(ScreenTimeViewModel.class);

        // Bind data to the views
        binding.setBatteryInfo(viewModel.batteryInfo);
        binding.setScreenTimeoutItem(viewModel.screenTimeoutItem);
        binding.setBluetoothItem(viewModel.bluetoothItem);
        binding.setWifiItem(viewModel.wifiItem);
        binding.setBluetoothState(bluetoothViewModel.bluetoothState);
        binding.setWifiState(wifiViewModel.wifiState);
        binding.setScreenTimeoutState(screenTimeViewModel.screenTimeoutState);
        // Set up click listeners
        binding.wifiSwitch.setOnClickListener(new ActionClickListener(this, 1));
        binding.wifiContainer.setOnClickListener(new BatteryInfoClickListener(this));

        binding.bluetoothContainer.setOnClickListener(new MenuClickListener(this, 1));
        binding.bluetoothSwitch.setOnClickListener(new ToggleClickListener(this, 1));

        binding.screenTimeoutContainer.setOnClickListener(new ItemClickListener(this, 1));
        binding.screenTimeoutSwitch.setOnClickListener(new SettingClickListener(this, 1));
        binding.backButtonHeader.backIcon.setOnClickListener(new BackClickListener(this, 1));
        // Posting defers the battery read until the current main-thread work, including the rest
        // of this method, has finished. The method reference captures the viewModel instance at
        // this point.
        new Handler().post(viewModel::fetchInitialBatteryStatus);
        // The screen-timeout read runs immediately, unlike the posted battery read.
        screenTimeViewModel.loadScreenTimeout();
    }

    /**
     * Toggles only when WRITE_SETTINGS is already granted. Otherwise the write-settings dialog is
     * shown, this call changes nothing, and WriteSettingsRequester handles the result.
     */
    public final void requestWriteSettings() {
        if (Settings.System.canWrite(getContext())) {
            screenTimeViewModel.toggleScreenTimeout();
        } else {
            RequestPermissionDialog dialog = new RequestPermissionDialog(RequestPermissionDialog.TYPE_WRITE_SETTINGS);
            dialog.callback = new WriteSettingsRequester(this);
            dialog.show(getChildFragmentManager(), RequestPermissionDialog.class.getSimpleName());
        }
    }

    public final void requestBluetoothPermissions() {
        BluetoothViewModel model = bluetoothViewModel;
        Context context = requireContext();
        ActivityResultLauncher<String[]> launcher = permissionsLauncher;
        // Toggling needs both permissions. If either is missing, the request asks for both. For
        // example, with only ACCESS_FINE_LOCATION missing, the launcher still receives both names.
        String[] permissions = {"android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION"};
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtils.isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        // When both permissions are held, the toggle happens at once and no request is shown.
        if (missing.isEmpty()) {
            model.bluetoothController.toggle();
        } else {
            // The full array is passed, not the missing list, together with null launch options.
            launcher.launch(permissions, null);
        }
    }

    public final void requestWifiPermission() {
        WifiViewModel model = wifiViewModel;
        Context context = requireContext();
        ActivityResultLauncher<String> launcher = wifiPermissionLauncher;
        ActivityResultLauncher<Intent> settingsLauncher = wifiSettingsLauncher;
        // From API 29 the settings panel is opened regardless of any permission. Below 29, for
        // example on API 28 with CHANGE_WIFI_STATE granted, the toggle runs directly. Without that
        // permission it is requested instead, and nothing toggles in this call.
        if (Build.VERSION.SDK_INT >= 29) {
            model.wifiController.openSettingsPanel(settingsLauncher);
        } else if (PermissionUtils.isGranted(context, "android.permission.CHANGE_WIFI_STATE")) {
            model.wifiController.toggle();
        } else {
            launcher.launch("android.permission.CHANGE_WIFI_STATE", null);
        }
    }

    @Override
    public BindingInflater createBinding() {
        return Inflaters.batteryInfoInflater;
    }

}
