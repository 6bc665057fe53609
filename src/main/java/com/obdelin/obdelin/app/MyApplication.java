/*
 * Sets up process-wide libraries as overrides of BaseApplication hooks. initAds starts the Mobile
 * Ads SDK at most once and installs a request configuration listing test device ids. onCreate
 * initializes the Fresco image pipeline and its native code. initFirebase obtains the Analytics
 * instance, and setAdUnitIds fills the static AdUnitIds fields. The methods share no fields of
 * this class; initAds's two blocks coordinate through the object returned by oq.a().
 */
package com.obdelin.obdelin.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.webkit.WebView;

import ads.AdUnitIds;

import app.injection.BaseApplication;

import ca.ao;
import ca.dk0;
import ca.nq;
import ca.oq;
import ca.or;
import ca.tr;
import ca.v00;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;

import d9.m_2;

import e7.x_2;

import hb.e_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import q7.a_2;

import v6.o_2;

import x6.h_2;
import x6.k_2;

public class MyApplication extends BaseApplication {
    @Override
    public void initAds() {
        // Secondary processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= 28 && !getPackageName().equals(Application.getProcessName())) {
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        // Initialize the Mobile Ads SDK once
        oq settingManager = oq.a();
        // Every read and write of the flags and of f happens while holding b, so two concurrent
        // calls cannot both pass the check below.
        synchronized (settingManager.b) {
            // d is set before any work is attempted, so a later call skips this block even if this
            // attempt failed; the block is also skipped whenever e is set.
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // dk0.z is created lazily on first use, inside the lock held above.
                    if (dk0.z == null) {
                        dk0.z = new dk0(2);
                    }
                    dk0.z.h(this, null);
                    settingManager.c(this);
                    settingManager.c.e2(new v00());
                    settingManager.c.b();
                    settingManager.c.z3(null, new aa.b_2<>(null));
                    Objects.requireNonNull(settingManager.f);
                    Objects.requireNonNull(settingManager.f);
                    tr.a(this);
                    or<Boolean> initFlag = tr.i3;
                    if (!ao.d.c.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        o_2.D("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new nq(settingManager, 0);
                    }
                } catch (RemoteException e) {
                    // The exception is logged and swallowed with d still true, so later calls do
                    // not retry.
                    o_2.H("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Register the test devices in the request configuration
        List<String> testDeviceIds = Arrays.asList(new String[]{"762DEC7091DAC8921030A469B9CC411E",
                "4C81808BCF5360B31DAA348BB88541AD", "712A3505CA832D7EEAB214FB97716CE3",
                "4C81808BCF5360B31DAA348BB88541AD", "fa0f7d22-1250-42bb-80bb-298595e2e1f3",
                "14f030e6-9902-4cd4-a4ec-7a0b2cb7045f", "068AF86E570135A437C6C81B549EECF6"});
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // Only the device id list carries a value here; the other three arguments are passed as
        // -1, -1 and null.
        m_2 requestConfiguration = new m_2(-1, -1, null, deviceIdList);
        oq manager = oq.a();
        // f is swapped under the same lock b that the initialization block above holds while
        // reading f.
        synchronized (manager.b) {
            m_2 previousConfiguration = manager.f;
            manager.f = requestConfiguration;
            if (manager.c != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresco initialization
        g7.b_2.b();
        // On a repeat call this only logs the warning; the rest of onCreate still runs.
        if (t5.b_2.y) {
            t5.b_2.B(t5.b_2.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            t5.b_2.y = true;
        }
        e_2.k0 = true;
        // Load the native image pipeline code, falling back to the system loader
        if (!a_2.d()) {
            g7.b_2.b();
            nativeInit: {
                try {
                    x_2 delegate;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // init(Context) is looked up and invoked reflectively with a null
                        // receiver, as a static call; on success the labeled break skips
                        // installing the x_2 delegate.
                        NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
                        break nativeInit;
                    } catch (ClassNotFoundException e) {
                        delegate = new x_2();
                    } catch (IllegalAccessException e) {
                        delegate = new x_2();
                    } catch (InvocationTargetException e) {
                        delegate = new x_2();
                    } catch (NoSuchMethodException e) {
                        delegate = new x_2();
                    }
                    a_2.c(delegate);
                } finally {
                    // Runs on both the success break and the fallback path.
                    g7.b_2.b();
                }
            }
        }
        Context applicationContext = getApplicationContext();
        // Locking on k_2.class serializes building the configuration and passing it to k_2.j with
        // any other code synchronized on that class.
        synchronized (k_2.class) {
            g7.b_2.b();
            h_2.a_2 configBuilder = new h_2.a_2(applicationContext, null);
            k_2.j(new h_2(configBuilder, null));
            g7.b_2.b();
        }
        g7.b_2.b();
        // One t5.e_2 built on the application context is assigned to both t5.b_2.x and
        // SimpleDraweeView.E, so the two fields hold the same instance.
        SimpleDraweeView.E = t5.b_2.x = new t5.e_2(applicationContext);
        g7.b_2.b();
        g7.b_2.b();
    }

    @Override
    public void initHook() {
    }


    @Override
    public void initFirebase() {
        // getInstance is called only for its side effect; the returned instance is discarded.
        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void setAdUnitIds() {
        // MainActivity and SplashScreenActivity copy primaryAdUnitId in loadAdUnitId, so they see
        // these values only if this ran first.
        AdUnitIds.primaryAdUnitId = "ca-app-pub-0000000000000000/0000000000";
        AdUnitIds.secondaryAdUnitId = "ca-app-pub-0000000000000000/1111111111";
    }

}
