package com.obdelin.obdelin.ui.fragment.deviceinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.DeviceInfoViewModel;

import app.batteryinfo.HiltFragmentBase;

import deviceui.DeviceInfoInflater;

import dialog.BackClickListener;

import inflaters.BindingInflater;

import app.databinding.DeviceInfoBaseBinding;

/**
 * Dashboard showing the device info sections from DeviceInfoViewModel, each bound to the layout.
 */
public class DeviceInfoFragment extends HiltFragmentBase<DeviceInfoBaseBinding> {
    public static final int UNSET_CODE=0;
    public DeviceInfoViewModel deviceInfoViewModel;

    @Override
    public BindingInflater createBinding() {
        return DeviceInfoInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment-scoped, not activity-scoped as the cache screens are, so this fragment gets its
        // own instance. The casts below need DeviceInfoInflater to produce a DeviceInfoBaseBinding, or
        // they throw ClassCastException.
        deviceInfoViewModel = new ViewModelProvider(this).get(DeviceInfoViewModel.class);
        ((DeviceInfoBaseBinding) binding).setRamInfo(deviceInfoViewModel.ramInfo);
        ((DeviceInfoBaseBinding) binding).setCpuInfo(deviceInfoViewModel.cpuInfo);
        ((DeviceInfoBaseBinding) binding).setCacheInfo(deviceInfoViewModel.cacheInfo);
        ((DeviceInfoBaseBinding) binding).setBatteryInfo(deviceInfoViewModel.batteryInfo);
        ((DeviceInfoBaseBinding) binding).setAppInfo(deviceInfoViewModel.appInfo);
        ((DeviceInfoBaseBinding) binding).setStorageInfo(deviceInfoViewModel.storageInfo);
        ((DeviceInfoBaseBinding) binding).setNotificationInfo(deviceInfoViewModel.notificationInfo);

        ((DeviceInfoBaseBinding) binding).headerInclude.backIcon.setOnClickListener(new BackClickListener(this, 1));
        ((DeviceInfoBaseBinding) binding).ramCard.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_ram_cleaned, null, null));
        ((DeviceInfoBaseBinding) binding).cacheCard.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_cache_clean, null, null));
    }
}
