/*
 * Builds the app list that the usage screen shows. loadApplications runs queryApplications on a
 * new thread and posts the result to the LiveData, whose observers receive it on the main thread.
 * The query joins the launcher activities from the package manager with usage stats aggregated
 * over the last day, keeps one row per package and sorts the rows by time in the foreground.
 */
package com.obdelin.obdelin.viewmodel;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.CacheUiState;

/**
 * The launchable apps with their label, icon and time in the foreground over the last day (0 when
 * not used). Loaded off the main thread.
 */
public class ApplicationUsageViewModel extends ViewModel {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix keeps the product in long arithmetic.
     */
    public static final long USAGE_PERIOD_MILLIS = 24L * 60 * 60 * 1000;

    public final Context context;
    public final MutableLiveData<List<CacheUiState>> applications = new MutableLiveData<>();

    public ApplicationUsageViewModel(Context context) {
        this.context = context;
    }

    public void loadApplications() {
        // Uses postValue rather than setValue because it runs off the main thread; every call
        // starts a fresh thread.
        new Thread(() -> applications.postValue(queryApplications())).start();
    }

    public List<CacheUiState> queryApplications() {
        PackageManager packageManager = context.getPackageManager();
        long now = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The map is keyed by package name; a package with no usage in the window is absent from
        // it.
        Map<String, UsageStats> usage = usageStatsManager.queryAndAggregateUsageStats(now - USAGE_PERIOD_MILLIS, now);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<CacheUiState> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // An app with several launcher activities appears only once; the first activity
            // returned supplies its label and icon.
            if (!seen.add(packageName)) {
                continue;
            }
            UsageStats stats = usage.get(packageName);
            CacheUiState item = new CacheUiState();
            item.title.set(String.valueOf(info.activityInfo.applicationInfo.loadLabel(packageManager)));
            item.icon.set(info.activityInfo.applicationInfo.loadIcon(packageManager));
            item.time.set(stats == null ? 0L : stats.getTotalTimeInForeground());
            result.add(item);
        }
        // Sorts in descending order because b is compared before a: 3 h sorts above 10 min, and
        // unused apps (0) come last.
        result.sort((a, b) -> Long.compare(b.time.get(), a.time.get()));
        return result;
    }
}
