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

import app.databinding.BoostMainBinding;

/**
 * Dashboard showing the device info sections from DeviceInfoViewModel, each bound to the layout.
 */
public class DeviceInfoFragment extends HiltFragmentBase<BoostMainBinding> {
    public static final int UNSET_CODE=0;
    public DeviceInfoViewModel deviceInfoViewModel;

    @Override
    public BindingInflater createBinding() {
        return DeviceInfoInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment-scoped, not activity-scoped as the cache screens are, so this fragment gets its
        // own instance. The casts below need DeviceInfoInflater to produce a BoostMainBinding, or
        // they throw ClassCastException.
        deviceInfoViewModel = new ViewModelProvider(this).get(DeviceInfoViewModel.class);
        ((BoostMainBinding) binding).setRamInfo(deviceInfoViewModel.ramInfo);
        ((BoostMainBinding) binding).setCpuInfo(deviceInfoViewModel.cpuInfo);
        ((BoostMainBinding) binding).setCacheInfo(deviceInfoViewModel.cacheInfo);
        ((BoostMainBinding) binding).setBatteryInfo(deviceInfoViewModel.batteryInfo);
        ((BoostMainBinding) binding).setAppInfo(deviceInfoViewModel.appInfo);
        ((BoostMainBinding) binding).setStorageInfo(deviceInfoViewModel.storageInfo);
        ((BoostMainBinding) binding).setNotificationInfo(deviceInfoViewModel.notificationInfo);

        ((BoostMainBinding) binding).headerInclude.backIcon.setOnClickListener(new BackClickListener(this, 1));
        ((BoostMainBinding) binding).ramCard.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_ram_cleaned, null, null));
        ((BoostMainBinding) binding).cacheCard.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_cache_clean, null, null));
    }
}
