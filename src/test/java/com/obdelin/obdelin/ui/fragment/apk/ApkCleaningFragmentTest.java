/*
 * Tests the app-usage screen that main's clean_apk option opens. Robolectric shadows stand in for
 * the system: AppOps decides whether usage access is granted, the package manager holds the
 * launchable apps, and the usage stats manager holds their foreground time. The fragment loads its
 * list off the main thread, so the tests poll the adapter before reading rows. Without access a
 * RequestPermissionDialog comes first, and the list loads only once access is granted and the
 * settings screen returns.
 */
package com.obdelin.obdelin.ui.fragment.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import adapter.ApkAdapter;
import app.databinding.UsageItemBinding;
import dialog.RequestPermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class ApkCleaningFragmentTest {

    /**
     * The fragment's usage-access check reads this AppOps mode for the app's own uid and package,
     * so MODE_ALLOWED and MODE_IGNORED switch between the list and the dialog.
     */
    private static void setUsageAccess(int mode) {
        Context context = AppDriver.context();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), mode);
    }

    /**
     * Installs a labelled package with a MAIN/LAUNCHER activity so it counts as launchable. An app
     * with zero foreground time gets no stats entry at all.
     */
    private static void addLaunchableApp(String packageName, String label, long foregroundMillis) throws Exception {
        Context context = AppDriver.context();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
        if (foregroundMillis > 0) {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            // queryAndAggregateUsageStats asks for INTERVAL_BEST; the stats span any queried day.
            shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder()
                    .setPackageName(packageName).setFirstTimeStamp(0L).setLastTimeStamp(Long.MAX_VALUE)
                    .setTotalTimeInForeground(foregroundMillis).build());
        }
    }

    /**
     * Opens the screen from main and fails at once if navigation did not land there.
     */
    private static ApkCleaningFragment openAppUsage(FragmentActivity activity) {
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.cleanApk);
        assertEquals(R.id.apkCleaningFragment, AppDriver.destination(activity));
        return (ApkCleaningFragment) AppDriver.shown(activity);
    }

    private static RequestPermissionDialog dialog(Fragment fragment) {
        return (RequestPermissionDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(RequestPermissionDialog.class.getSimpleName());
    }

    /** The list is loaded on a background thread: wait (bounded) for it to reach the adapter. */
    private static void waitForList(ApkCleaningFragment fragment) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds. Each round idles so the result
        // posted back to the main thread can reach the adapter.
        for (int i = 0; i < 500 && fragment.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            AppDriver.idle();
        }
        // Once the list has arrived, further idling lets the recycler lay out its rows before they
        // are read.
        AppDriver.idleFor(100);
    }

    /** The list of launchable apps with their usage time; back returns to main. */
    @Test
    public void withUsageAccessListsAppsWithUsageTime() throws Exception {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // 3725000 ms is 3725 s: one hour (3600 s) plus 125 s, which is 2 min 5 sec, the text
        // asserted below.
        addLaunchableApp("org.example.used", "Used App", 3_725_000L);
        addLaunchableApp("org.example.idle", "Idle App", 0L);
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        ApkCleaningFragment fragment = openAppUsage(activity);
        assertNull(dialog(fragment));

        waitForList(fragment);
        RecyclerView recycler = fragment.binding.recyclerView;
        StringBuilder rows = new StringBuilder();
        // Only rows laid out as children are read, each joined as title=time; into one string.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            UsageItemBinding row = (UsageItemBinding) ((ApkAdapter.ItemHolder) recycler.getChildViewHolder(recycler.getChildAt(i))).binding;
            rows.append(row.titleText.getText()).append('=').append(row.timeView.getText()).append(';');
        }
        String shown = rows.toString();
        assertTrue(shown, shown.contains("Used App=1 h 2 min 5 sec;"));
        assertTrue(shown, shown.contains("Idle App=not used;"));
        // The used app must come before the unused one.
        assertTrue(shown, shown.indexOf("Used App") < shown.indexOf("Idle App"));

        AppDriver.click(fragment.binding.headerBinding.backIcon);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
    }

    /** Without usage access: the dialog; Cancel closes it; Provide opens the usage-access settings; back with access, the list loads. */
    @Test
    public void withoutUsageAccessAsksForItFirst() throws InterruptedException {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        ApkCleaningFragment fragment = openAppUsage(activity);
        RequestPermissionDialog dialog = dialog(fragment);
        assertEquals(activity.getString(R.string.text_usage_access),
                ((TextView) dialog.requireView().findViewById(R.id.text_sub_header)).getText().toString());
        AppDriver.click(dialog.requireView().findViewById(R.id.button_cancel));
        assertNull(dialog(fragment));
        assertEquals(R.id.apkCleaningFragment, AppDriver.destination(activity));
        // After Cancel the list stays empty and nothing is launched.
        assertEquals(0, fragment.adapter.getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Leaving and reopening the screen asks again, because access is still missing.
        activity.onBackPressed();
        AppDriver.idle();
        fragment = openAppUsage(activity);
        AppDriver.click(dialog(fragment).requireView().findViewById(R.id.button_provide));
        assertNull(dialog(fragment));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // The canceled result code does not stop the load; the list follows the access that is now
        // allowed.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitForList(fragment);
        assertTrue(fragment.adapter.getItemCount() > 0);
    }
}
