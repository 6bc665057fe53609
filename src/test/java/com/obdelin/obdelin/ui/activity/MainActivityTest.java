/*
 * Runs MainActivity, mostly through the app's start, and checks what it wires: the Hilt graph and
 * injected fields, shared view models, the Bluetooth and Wi-Fi state receivers, the notification
 * service and screen check, the consent update and form load, the permission-gated service start,
 * and cleanup on destroy. The receivers helper filters Robolectric's record of registered
 * receivers by action, so the tests compare exact receiver objects and their counts.
 */
package com.obdelin.obdelin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.notification.service.AlarmNotificationService;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.cache.CacheCleanFragment;
import com.obdelin.obdelin.viewmodel.CacheViewModel;
import com.obdelin.obdelin.viewmodel.MainViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import ads.AdUnitIds;
import app.injection.AppComponent;
import app.preferences.AppPreferences;
import app.injection.BaseApplication;
import screencheck.ScreenCheckManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These equal the platform's Bluetooth adapter state and Wi-Fi state broadcast actions, which
     * the receivers helper filters on.
     */
    private static final String BLUETOOTH = "android.bluetooth.adapter.action.STATE_CHANGED";
    private static final String WIFI = "android.net.wifi.WIFI_STATE_CHANGED";

    private final Application app = (Application) AppDriver.context();

    /**
     * Each registered entry's filter is tested for the action. Registration order and duplicates
     * are kept, so a receiver registered twice appears twice.
     */
    private List<BroadcastReceiver> receivers(String action) {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(action)).map(w -> w.broadcastReceiver).collect(Collectors.toList());
    }

    /** Hooks ran; splash hands over; Hilt view models, receivers, services and the main screen once consent is stored. */
    @Test
    public void startBuildsGraphAndShowsMain() throws Exception {
        // A 100-byte file in the cache directory, written before the start, is what the cache view
        // model must then report as size 100.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "junk"))) {
            out.write(new byte[100]);
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppDriver.acceptConsent();
        MainActivity activity = (MainActivity) AppDriver.start();

        assertTrue(((BaseApplication) app).generatedComponent() instanceof AppComponent);
        assertNotNull(AdUnitIds.primaryAdUnitId);
        assertEquals(AdUnitIds.primaryAdUnitId, activity.adUnitId);
        assertTrue(ca.oq.a().d);
        assertTrue(t5.b_2.y);
        assertNotNull(activity.consentHelper);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));

        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        // The name must end with a space and Build.MODEL, and what precedes it is not checked.
        assertTrue(main.deviceName.endsWith(" " + Build.MODEL));
        CacheViewModel cache = new ViewModelProvider(activity).get(CacheViewModel.class);
        assertEquals(100L, cache.cacheState.size.get());
        // A one-element list means exactly one receiver per action, and it must be the monitor's
        // own receiver object.
        assertEquals(List.of(activity.bluetoothViewModel.stateMonitor.getReceiver()), receivers(BLUETOOTH));
        assertEquals(List.of(activity.wifiViewModel.stateMonitor.getReceiver()), receivers(WIFI));

        assertEquals(AlarmNotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(ScreenCheckManager.isEnabled(app));
        // With the permission already granted, no permission request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The cache screen reads the very view model MainActivity refreshed.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.cacheCleanFragment);
        AppDriver.idle();
        assertSame(cache, ((CacheCleanFragment) AppDriver.shown(activity)).cacheViewModel);
    }

    /** The consent update runs through the stand-in; no form is available, and a form load takes the code's "no form" path. */
    @Test
    public void consentUpdateAndFormLoadFindNoForm() throws Exception {
        // The object taken here must be the very instance the activity holds after starting, so
        // the values set before the start are the ones the start works on.
        fa.h1_2 information = (fa.h1_2) fa.v_2.f(app).g();
        information.b.a = nb.c_2.UNKNOWN;
        information.e = false;
        MainActivity activity = (MainActivity) AppDriver.start();

        assertSame(information, activity.consentInformation);
        assertTrue(information.e);
        assertEquals(nb.c_2.NOT_REQUIRED, activity.consentInformation.getConsentStatus());
        assertTrue(ShadowLog.getLogsForTag("Consent").isEmpty());

        // Called on the main thread, the static loader logs the load failure under the Consent
        // tag.
        MainActivity.loadConsentForm(activity);
        assertEquals("Consent form load failed: 3 No available form can be built.",
                ShadowLog.getLogsForTag("Consent").get(0).msg);
        Throwable[] offMain = new Throwable[1];
        // The same call from a plain thread must throw IllegalStateException. The throwable leaves
        // the lambda through an array because a lambda can only capture effectively final
        // variables.
        Thread thread = new Thread(() -> {
            try {
                MainActivity.loadConsentForm(activity);
            } catch (Throwable t) {
                offMain[0] = t;
            }
        });
        thread.start();
        // join waits at most ten seconds. If the thread is still running, offMain[0] may still be
        // null and the check fails.
        thread.join(10_000);
        assertTrue(offMain[0] instanceof IllegalStateException);
    }

    /** Without the notification permission the welcome screen shows and the services wait for the answer: granted starts them, denied not. */
    @Test
    public void servicesStartOnlyOncePermissionGranted() {
        // Denied runs first, so a service start seen in the granted round cannot be left over from
        // an earlier one.
        for (boolean granted : new boolean[]{false, true}) {
            // The welcome screen stores acceptance when it shows; each round starts without it.
            new AppPreferences(app).getPrefs().edit().clear().commit();
            // MainActivity is built directly, without the splash, so the welcome destination and
            // the permission request both come from MainActivity.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppDriver.idle();
            assertEquals(R.id.welcomeFragment, AppDriver.destination(activity));
            assertNull(shadowOf(app).getNextStartedService());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
            // The answer goes straight to the activity, with the recorded request code and
            // permissions.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
            AppDriver.idle();
            assertEquals(granted, shadowOf(app).getNextStartedService() != null);
            assertEquals(granted, ScreenCheckManager.isEnabled(app));
        }
    }

    /** On destroy both state receivers are removed; fragments get their Hilt component and view models from it. */
    @Test
    public void destroyRemovesReceiversAndFragmentsGetHiltViewModels() {
        AppDriver.acceptConsent();
        // setup runs create through resume, so the shown fragment is attached before the checks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle();
        Fragment fragment = AppDriver.shown(controller.get());
        // The fragment's generatedComponent must be the fragment-level component that AppComponent
        // declares.
        assertTrue(((MainFragment) fragment).generatedComponent() instanceof AppComponent.FragmentComponent);
        assertNotNull(new ViewModelProvider(fragment).get(CacheViewModel.class).context);
        assertEquals(1, receivers(BLUETOOTH).size());
        // The controller runs the lifecycle through destroy synchronously, so the receiver lists
        // are read right after it without idling.
        controller.destroy();
        assertTrue(receivers(BLUETOOTH).isEmpty());
        assertTrue(receivers(WIFI).isEmpty());
    }
}
