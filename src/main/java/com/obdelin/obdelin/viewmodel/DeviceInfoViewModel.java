/*
 * Reads every row once in the constructor, so the values are a snapshot taken when the view model
 * is created and never update afterwards. Each row pairs a label resource with a string formatted
 * from system data: memory, processors and ABI, cache size, battery charge, installed apps, space
 * on the data partition, and whether notifications are enabled.
 */
package com.obdelin.obdelin.viewmodel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModel;

import com.obdelin.obdelin.R;

import model.InfoItem;
import util.CacheCleanTask;

/**
 * The rows of the device-info screen, read from the system when the screen opens.
 */
public class DeviceInfoViewModel extends ViewModel {
    public final Context context;
    public final InfoItem ramInfo;
    public final InfoItem cpuInfo;
    public final InfoItem cacheInfo;
    public final InfoItem batteryInfo;
    public final InfoItem appInfo;
    public final InfoItem storageInfo;
    public final InfoItem notificationInfo;

    public DeviceInfoViewModel(Context context) {
        this.context = context;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // availMem and totalMem are filled by the getMemoryInfo call just above, so that call must
        // come first.
        ramInfo = new InfoItem(R.string.text_info_ram, freeOf(memory.availMem, memory.totalMem));
        // SUPPORTED_ABIS[0] is the device's preferred ABI; the processor count, the ABI and the
        // hardware name are passed as the format's three arguments.
        cpuInfo = new InfoItem(R.string.text_info_cpu, context.getString(R.string.text_info_value_cpu,
                Runtime.getRuntime().availableProcessors(), Build.SUPPORTED_ABIS[0], Build.HARDWARE));
        cacheInfo = new InfoItem(R.string.text_info_cache, Formatter.formatShortFileSize(context, CacheCleanTask.cacheSize(context)));
        // The last battery broadcast (a sticky one); without one the charge reads 0.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Uses BatteryInfoViewModel.percentOf, so the same integer rounding applies: a charge of
        // 57 becomes "57%".
        batteryInfo = new InfoItem(R.string.text_info_battery, (battery == null ? 0 : BatteryInfoViewModel.percentOf(battery)) + "%");
        appInfo = new InfoItem(R.string.text_info_apps, String.valueOf(context.getPackageManager().getInstalledApplications(0).size()));
        // Space is measured on the data partition, where installed apps and their data are stored.
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        storageInfo = new InfoItem(R.string.text_info_storage, freeOf(storage.getAvailableBytes(), storage.getTotalBytes()));
        notificationInfo = new InfoItem(R.string.text_info_notifications, context.getString(
                NotificationManagerCompat.from(context).areNotificationsEnabled() ? R.string.text_info_value_enabled : R.string.text_info_value_disabled));
    }

    /**
     * Formats both byte counts with short file-size units and fills them into the free-of string,
     * for example 3.2 GB free of 8 GB.
     */
    public String freeOf(long free, long total) {
        return context.getString(R.string.text_info_value_free_of,
                Formatter.formatShortFileSize(context, free), Formatter.formatShortFileSize(context, total));
    }
}
