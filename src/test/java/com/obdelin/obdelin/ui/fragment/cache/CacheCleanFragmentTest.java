/*
 * Robolectric tests that drive the app from the main screen through device info to the cache
 * screen, then check which files Clean deletes, the sizes shown before and after, the times stored
 * in app_prefs and where each button leads. openCacheScreen, clean and cleaned chain one route:
 * click, assert the destination, then cast the shown fragment. That assert comes first so a wrong
 * screen fails as an assert rather than as a ClassCastException. Every test calls
 * AppDriver.acceptConsent before AppDriver.start. Cache files are written before start so the
 * cache screen's first reading already includes them.
 */
package com.obdelin.obdelin.ui.fragment.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.content.SharedPreferences;
import android.text.format.Formatter;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.deviceinfo.DeviceInfoFragment;
import com.obdelin.obdelin.viewmodel.CacheViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.HomeResultsBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanFragmentTest {

    /**
     * The parent folders are created first so nested paths such as images/thumbs/a.bin can be
     * written. The file holds `bytes` zero bytes, so its length is exactly the number the screens
     * are expected to add up.
     */
    private static File write(File dir, String path, int bytes) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * AppDriver.idle runs after the back press so the caller's next destination check sees the
     * navigation that back caused.
     */
    private static void back(FragmentActivity activity) {
        activity.onBackPressed();
        AppDriver.idle();
    }

    /** Main screen → device info → its Cache card: the cache screen. */
    private static CacheCleanFragment openCacheScreen(FragmentActivity activity) {
        // The main screen's view is found by its id phone_information, and the device info
        // screen's cache card is then clicked. Any other route fails on the destination assert
        // below.
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.getRoot().findViewById(R.id.phone_information));
        AppDriver.click(((DeviceInfoFragment) AppDriver.shown(activity)).binding.cacheCard.getRoot());
        assertEquals(R.id.cacheCleanFragment, AppDriver.destination(activity));
        return (CacheCleanFragment) AppDriver.shown(activity);
    }

    /** Clean → cleaning screen; waits for the cleaning thread, then 6.5 s (+300 ms) → cleaned screen. */
    private static HomeResultsBaseBinding clean(FragmentActivity activity, CacheCleanFragment screen) throws InterruptedException {
        AppDriver.click(screen.binding.cleanButton.button);
        assertEquals(R.id.cacheCleaningFragment, AppDriver.destination(activity));
        // Cleaning is awaited by polling the view model's size. AppDriver.idleFor(6900) is called
        // only after that wait, so the cleaning screen's timer runs after the deletions rather
        // than alongside them.
        awaitEmpty(screen.cacheViewModel);
        AppDriver.idleFor(6900);
        return cleaned(activity);
    }

    private static void awaitEmpty(CacheViewModel viewModel) throws InterruptedException {
        // At most 500 tries of 10 ms each, about 5 s, with the app idled between tries. On timeout
        // the loop just ends, so cleaning that never empties the cache shows up as a failing
        // assert later rather than here.
        for (int i = 0; i < 500 && viewModel.cacheState.size.get() != 0; i++) {
            Thread.sleep(10);
            AppDriver.idle();
        }
    }

    private static HomeResultsBaseBinding cleaned(FragmentActivity activity) {
        assertEquals(R.id.cacheCleanedFragment, AppDriver.destination(activity));
        return ((CacheCleanedFragment) AppDriver.shown(activity)).binding;
    }

    /** The size of files in both cache folders shows; Clean deletes them, the cleaned screen follows, the size reads zero. */
    @Test
    public void cleanDeletesCacheFilesAndShowsCleanedScreen() throws Exception {
        Context context = AppDriver.context();
        // Expected total: 3000 bytes in a nested internal cache path plus 1000 bytes in the
        // external cache make the 4000 shown on screen. keep.bin lies in the files folder, outside
        // both caches, so it is neither counted nor deleted.
        File internal = write(context.getCacheDir(), "images/thumbs/a.bin", 3000);
        File external = write(context.getExternalCacheDir(), "b.bin", 1000);
        File kept = write(context.getFilesDir(), "keep.bin", 70);
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        CacheCleanFragment screen = openCacheScreen(activity);
        // The expected text comes from the same Formatter call rather than a fixed string, because
        // its wording depends on the locale.
        assertEquals(Formatter.formatShortFileSize(context, 4000), screen.binding.sizeText.getText().toString());

        // The view model is kept here because the cache screen is left during cleaning, and its
        // fields are still read afterwards.
        CacheViewModel viewModel = screen.cacheViewModel;
        HomeResultsBaseBinding cleaned = clean(activity, screen);
        assertFalse(internal.exists() || external.exists());
        // The emptied images/thumbs folders must be gone too, not just their files, while both
        // cache folders themselves must still exist as directories.
        assertFalse(internal.getParentFile().getParentFile().exists());
        assertTrue(kept.exists() && context.getCacheDir().isDirectory() && context.getExternalCacheDir().isDirectory());
        assertEquals(0L, viewModel.cacheState.size.get());
        // cleanedSize holds the 4000 removed bytes while the cleaned screen is shown. Once that
        // screen is left through its back icon it must read 0 again.
        assertEquals(4000L, viewModel.cleanedSize);
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", 0);
        // Both times must be set, since 0, the default passed to getLong, means the key was never
        // written.
        assertTrue(prefs.getLong("LAST_TIME_CACHE_CLEARED", 0) > 0 && prefs.getLong("SYSTEM_CLEARED_MS", 0) > 0);

        AppDriver.click(cleaned.backHeader.backIcon);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
        assertEquals(0L, viewModel.cleanedSize);
        // Reopening the cache screen after cleaning must show zero bytes, formatted the same way
        // as the first reading.
        assertEquals(Formatter.formatShortFileSize(context, 0), openCacheScreen(activity).binding.sizeText.getText().toString());
    }

    /** With empty cache folders the flow still completes; the cleaned screen stores its time, its cards open their screens, back leads to main. */
    @Test
    public void emptyCacheFlowCompletesAndCleanedScreenLeadsOn() throws Exception {
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        CacheCleanFragment screen = openCacheScreen(activity);
        assertEquals(Formatter.formatShortFileSize(activity, 0), screen.binding.sizeText.getText().toString());
        HomeResultsBaseBinding b = clean(activity, screen);
        long stored = activity.getSharedPreferences("app_prefs", 0).getLong("SYSTEM_CLEARED_MS", 0);
        // The stored time must lie within the last minute, which rules out both the default 0 and
        // a stale value.
        assertTrue(stored > System.currentTimeMillis() - 60_000L);

        // Each card's destination is asserted, then back must land on the cleaned screen again.
        // cleaned() checks that before the next card's binding is read.
        AppDriver.click(b.cardButtonRam);
        assertEquals(R.id.deviceInfoFragment, AppDriver.destination(activity));
        back(activity);
        AppDriver.click(cleaned(activity).cardButtonBatteryInfo);
        assertEquals(R.id.batteryInfoFragment, AppDriver.destination(activity));
        back(activity);
        AppDriver.click(cleaned(activity).cardButtonBattery);
        assertEquals(R.id.apkCleaningFragment, AppDriver.destination(activity));
        back(activity);
        cleaned(activity);
        // A last back from the cleaned screen goes straight to main, not to the cleaning or cache
        // screens the flow came through.
        back(activity);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
    }

    /** Before API 30 Clean asks for the storage permission: refused cleans nothing (the flow still ends on the cleaned screen), granted cleans. */
    @Test
    public void olderApiCleansOnlyWhenStoragePermissionIsGranted() throws Exception {
        // The file is written once for both rounds: the denied round must leave it and the granted
        // round must delete it.
        File file = write(AppDriver.context().getCacheDir(), "a.bin", 500);
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        // The order of answers matters: denied runs first so the file still exists when the
        // granted round checks that cleaning removes it.
        for (int answer : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            CacheCleanFragment screen = openCacheScreen(activity);
            int sdk = Build.VERSION.SDK_INT;
            // SDK_INT is set to Q, API 29, only around the click where the app decides whether to
            // ask for the permission. It is restored in finally so a throwing click cannot leave
            // the value set for later steps.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
            try {
                AppDriver.click(screen.binding.cleanButton.button);
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
            // The answer is passed straight to the activity's permission result callback, with the
            // request code and permissions of the recorded request.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
            // Only a granted answer starts cleaning. Waiting in the denied round would spin the
            // full 5 s, since 500 bytes stay in the cache.
            if (answer == PackageManager.PERMISSION_GRANTED) {
                awaitEmpty(screen.cacheViewModel);
            }
            AppDriver.idleFor(6900);
            // The cleaned screen follows in both rounds, and its back icon returns to main so the
            // next round's openCacheScreen starts from there.
            AppDriver.click(cleaned(activity).backHeader.backIcon);
            assertEquals(answer == PackageManager.PERMISSION_DENIED, file.exists());
        }
    }
}
