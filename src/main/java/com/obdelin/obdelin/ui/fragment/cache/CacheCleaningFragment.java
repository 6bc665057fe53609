/*
 * Runs a cache clean while a counter label animates. onViewCreated zeroes the shared model's
 * cleaned size and starts a CounterTextRunnable on ProgressTextUpdater's shared handler. On
 * Android 11 (API 30) and above it then runs CacheCleanTask on a new thread, with a callback bound
 * to the model. Below that it checks for write-storage permission, with a callback bound to the
 * fragment. onTimeout records the clean time, stops the counter, shows the pending ad and moves to
 * the cleaned screen 300 ms later.
 */
package com.obdelin.obdelin.ui.fragment.cache;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;

import app.fragments.AdFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.CacheViewModel;

import callbacks.CacheCleanCallback;
import callbacks.PermissionResultCallback;

import cacheui.CacheCleaningInflater;

import inflaters.BindingInflater;

import permissions.PermissionUtils;

import util.CacheCleanTask;
import util.CounterTextRunnable;
import util.ProgressTextUpdater;

import java.util.Date;

import app.databinding.GifCardBinding;

public class CacheCleaningFragment extends AdFragment<GifCardBinding> {
    public static final int UNSET_CODE = 0;
    public CacheViewModel cacheViewModel;

    @Override
    public BindingInflater createBinding() {
        return CacheCleaningInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cacheViewModel = new ViewModelProvider(requireActivity()).get(CacheViewModel.class);
        // Cleared before any cleaning starts, so the cleaned screen shows only this run's size.
        cacheViewModel.setCleanedSize(0L);
        TextView titleView = binding.titleView;
        // A one-element array gives the runnable a count it can change, starting at 0.
        int[] counter = {0};
        // ProgressTextUpdater.handler is static and shared with ScanningFragment. onTimeout clears
        // everything queued on it.
        ProgressTextUpdater.handler.post(new CounterTextRunnable(counter, titleView));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Context context = cacheViewModel.context;
            CacheCleanCallback callback = new CacheCleanCallback(cacheViewModel);
            // The task runs off the main thread, and its callback holds the model, not this
            // fragment.
            new Thread(new CacheCleanTask(context, callback)).start();
        } else {
            CacheCleanCallback callback = new CacheCleanCallback(this);
            boolean granted = true;
            if ("android.permission.WRITE_EXTERNAL_STORAGE".equals("android.permission.PACKAGE_USAGE_STATS")) {
                granted = PermissionUtils.hasUsageAccess(requireContext());
            } else if (!PermissionUtils.isGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(callback)).launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            // Reached only without a permission request, so callback gets its result at once.
            callback.onResult(granted);
        }
    }

    @Override
    public void onTimeout() {
        // Stored as milliseconds since the epoch.
        cacheViewModel.storage.getPrefs().edit().putLong("LAST_TIME_CACHE_CLEARED", new Date().getTime()).apply();
        // A null token removes every pending callback and message on that handler.
        ProgressTextUpdater.handler.removeCallbacksAndMessages(null);
        showPendingAd();
        // Navigation waits 300 ms on the main thread after showPendingAd.
        new Handler(Looper.getMainLooper()).postDelayed(this::navigateToResult, 300);
    }

    @Override
    public void navigateToResult() {
        navigateWithAnimation(new ActionOnlyNavDirections(R.id.action_cacheCleaningFragment_to_cacheCleanedFragment));

    }

    @Override
    public void configureDelay() {
        // Same 6500 ms value as ScanningFragment.
        delayMillis = 6500;
    }
}
