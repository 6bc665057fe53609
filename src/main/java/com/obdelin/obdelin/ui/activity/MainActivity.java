/*
 * Hosts the main navigation screen and starts app-wide background work. onCreate fills the view
 * models, starts a remote config fetch, registers Bluetooth and Wi-Fi state receivers, schedules
 * the config sync job and requests a CID when none has been recorded as sent. It then sets the
 * layout, routes to the welcome screen until consent is accepted, starts background services now
 * or after the notification permission is granted, and requests a consent information update.
 * loadConsentForm loads the consent form on the main thread, and onDestroy unregisters the two
 * state receivers.
 */
package com.obdelin.obdelin.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import activitybase.BaseActivity;
import activitybase.ConsentInfoFailureCallback;
import activitybase.ConsentInfoSuccessCallback;
import activitybase.FormLoadFailedCallback;
import activitybase.FormLoadedCallback;

import ads.AdUnitIds;

import app.preferences.AppPreferences;
import app.remoteconfig.RemoteConfig;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;
import com.obdelin.obdelin.notification.receiver.AutoStartReceiver;
import com.obdelin.obdelin.notification.service.AlarmNotificationService;
import com.obdelin.obdelin.viewmodel.BluetoothViewModel;
import com.obdelin.obdelin.viewmodel.CacheViewModel;
import com.obdelin.obdelin.viewmodel.FirebaseConfigViewModel;
import com.obdelin.obdelin.viewmodel.MainViewModel;
import com.obdelin.obdelin.viewmodel.WifiViewModel;

import deviceinfo.DeviceInfo;

import fa.g1_2;
import fa.h1_2;
import fa.k1_2;
import fa.l0_2;
import fa.l1_2;
import fa.n_2;
import fa.p;
import fa.q_2;
import fa.v_2;

import jobs.RemoteConfigFetchListener;

import postback.PostbackHelper;

import postbacktasks.CidRequestListener;
import postbacktasks.CidResultCallback;

import screencheck.ScreenCheckManager;

import v6.s_2;

public class MainActivity extends BaseActivity {
    public static final int REQUEST_NONE;
    public WifiViewModel wifiViewModel;
    public BluetoothViewModel bluetoothViewModel;
    /**
     * Must be non-null by the time onCreate checks consent, or that call throws a
     * NullPointerException.
     */
    public AppPreferences consentHelper;
    public nb.c_2 consentInformation;
    /**
     * Registered only on Android 13 and above; it stays null on older versions.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    static {
        REQUEST_NONE = 0;
    }


    @Override
    public void loadAdUnitId() {
        adUnitId = AdUnitIds.primaryAdUnitId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MainViewModel: set the device name
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.deviceName = DeviceInfo.getBrand() + " " + Build.MODEL;

        // FirebaseConfigViewModel: fetch the remote config
        FirebaseConfigViewModel firebaseConfigViewModel = new ViewModelProvider(this).get(FirebaseConfigViewModel.class);
        RemoteConfig remoteConfig = firebaseConfigViewModel.remoteConfig;
        Context configContext = firebaseConfigViewModel.context;
        // Reading the field makes sure the scheduler class is initialized
        int defaultId = RemoteConfigSchedulerService.DEFAULT_ID;
        // The fetch result is handled by RemoteConfigFetchListener, which receives both the config
        // and the view model's context.
        remoteConfig.a().c(new RemoteConfigFetchListener(remoteConfig, configContext));

        // CacheViewModel
        CacheViewModel cacheViewModel = new ViewModelProvider(this).get(CacheViewModel.class);
        cacheViewModel.refreshCache(0L);

        // BluetoothViewModel: listen for adapter state changes
        bluetoothViewModel = new ViewModelProvider(this).get(BluetoothViewModel.class);
        IntentFilter bluetoothFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        // The same receiver object must come back from getReceiver in onDestroy, or
        // unregisterReceiver there throws IllegalArgumentException.
        registerReceiver(bluetoothViewModel.stateMonitor.getReceiver(), bluetoothFilter);

        // WifiViewModel: listen for Wi-Fi state changes
        wifiViewModel = new ViewModelProvider(this).get(WifiViewModel.class);
        IntentFilter wifiFilter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(wifiViewModel.stateMonitor.getReceiver(), wifiFilter);

        // Lên lịch đồng bộ hóa Remote Config
        RemoteConfigSchedulerService.scheduleRemoteConfigJob(getApplicationContext(), 4 * 60 * 60 * 1000);

        // Tạo một đối tượng callback để lấy CID
        CidResultCallback callback = new CidResultCallback(this);
        // IS_SENT_CID defaults to false when absent, so a CID request is made on every launch
        // until true is stored under that key.
        boolean isSendCIDSuccess = getSharedPreferences("postback_prefs", MODE_PRIVATE).getBoolean("IS_SENT_CID", false);

        if (!isSendCIDSuccess) {
            // Tạo một đối tượng PostbackHelper để lấy CID
            PostbackHelper postbackHelper = new PostbackHelper(this);
            // Lấy CID
            postbackHelper.requestCid(new CidRequestListener(postbackHelper, callback));
        }

        // The layout must be set before looking up nav_host_fragment, otherwise findFragmentById
        // finds no fragment.
        setContentView(R.layout.activity_main);

        // The welcome redirect happens only when the container holds a NavHostFragment; otherwise
        // it is skipped.
        if (getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NavHostFragment) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (navHostFragment != null) {
                NavController navController = navHostFragment.getNavController();
                // Show the welcome screen until consent has been given
                if (!consentHelper.isConsentAccepted()) {
                    // Uses a global action, so it works from whatever the start destination is.
                    navController.navigate(R.id.action_global_welcomeFragment, new Bundle(), null);
                }
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that,
        // services start right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Registration has to happen in onCreate, before the activity is started.
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        // This is the callback that will handle the result of the permission request
                        if (isGranted) {
                            // If the user denies the permission, background services are not
                            // started from this launch.
                            startBackgroundServices();
                        }
                    }
            );

            // Check whether the notification permission is already granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                startBackgroundServices();
            } else {
                // The system dialog's result arrives in the callback registered above.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            startBackgroundServices();
        }

        // Request a consent information update
        consentInformation = v_2.f(this).g();
        new nb.a_2.a_3(this).a();
        nb.d_2.a_2 paramsBuilder = new nb.d_2.a_2();
        paramsBuilder.a = false;
        nb.d_2 params = new nb.d_2(paramsBuilder);
        nb.c_2 information = consentInformation;
        ConsentInfoSuccessCallback successCallback = new ConsentInfoSuccessCallback(this);
        ConsentInfoFailureCallback failureCallback = new ConsentInfoFailureCallback(this);
        // The cast assumes g() returned an h1_2; any other implementation would throw
        // ClassCastException.
        h1_2 informationImpl = (h1_2) information;
        synchronized (informationImpl.d) {
            // e is set under lock d before the request is queued.
            informationImpl.e = true;
        }
        l1_2 requestHandler = informationImpl.b;
        // The update runs on requestHandler's executor c; the success and failure callbacks both
        // receive this activity.
        requestHandler.c.execute(new k1_2(requestHandler, this, params, successCallback, failureCallback));

    }

    /**
     * Called either directly from onCreate or from the permission callback once the permission is
     * granted.
     */
    public final void startBackgroundServices() {
        // Đăng ký BroadcastReceiver để tự động khởi động lại dịch vụ kiểm tra trạng thái màn hình
        BroadcastReceiver autoStartReceiver = new AutoStartReceiver();
        IntentFilter autoStartFilter = new IntentFilter(Intent.ACTION_BOOT_COMPLETED);
        registerReceiver(autoStartReceiver, autoStartFilter);

        // Cập nhật kiểm tra trạng thái màn hình
        ScreenCheckManager.setEnabled(this, true);
        //start Service Lock screen
        Intent service = new Intent(this, AlarmNotificationService.class);
        // Starts the service with startService.
        startService(service);
    }

    @Override
    public void onDestroy() {
        // Each receiver here pairs with a registerReceiver call in onCreate.
        unregisterReceiver(bluetoothViewModel.stateMonitor.getReceiver());
        unregisterReceiver(wifiViewModel.stateMonitor.getReceiver());
        super.onDestroy();
    }

    public static void loadConsentForm(MainActivity mainActivity) {
        FormLoadedCallback loadSuccessListener = new FormLoadedCallback(mainActivity);
        FormLoadFailedCallback loadFailureListener = new FormLoadFailedCallback(mainActivity);
        p formLoader = v_2.f(mainActivity).h();
        Handler mainHandler = l0_2.a;
        // Calling this off the main thread throws IllegalStateException, so callers on other
        // threads must post to the main looper first.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        q_2 formSource = (q_2) formLoader.c.get();
        if (formSource == null) {
            // When formLoader.c holds no form source, only the failure listener is called, with an
            // error built from code 3 and this message.
            loadFailureListener.d(new g1_2(3, "No available form can be built.").a());
        } else {
            // The builder gets the form source, then builds the form and loads it, reporting to
            // the success and failure listeners.
            s_2 formBuilder = (s_2) formLoader.a.a_6();
            formBuilder.z = formSource;
            ((n_2) formBuilder.f().a.a_6()).b(loadSuccessListener, loadFailureListener);
        }
    }
}
