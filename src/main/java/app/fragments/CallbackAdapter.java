/*
 * One adapter for four unrelated callbacks, each of which casts target to the type it expects, so
 * an instance must be built with the matching object or the cast throws ClassCastException. It
 * shows or discards a loaded native ad, forwards a permission result to a WifiViewModel, registers
 * an analytics listener with a fallback origin, and deletes report files once a report is
 * enqueued.
 */
package app.fragments;

import ac.j0;
import ac.x_2;

import ah.k_2;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import ca.e81;
import ca.g30;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;
import com.obdelin.obdelin.viewmodel.WifiViewModel;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import v6.o_2;

public final class CallbackAdapter implements p9.b_2.c_2, rc.a_2.a_3, ActivityResultCallback, ka.a_2 {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(p9.b_2 nativeAd) {

        AdFragmentBase fragment = (AdFragmentBase) target;

        // When the fragment is being removed, the ad is not shown and p() is called on it instead.
        if (fragment.isRemoving()) {
            try {
                ((g30) nativeAd).a.p();
            } catch (RemoteException err) {
                o_2.E("", err);
            }
        } else {
            fragment.adView.setVisibility(View.VISIBLE);
            fragment.adView.setNativeAd(nativeAd);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        WifiViewModel wifiModel = ((BatteryInfoFragment) target).wifiViewModel;

        // o is unboxed as a Boolean: true calls onGranted, false calls onDenied.
        if ((Boolean)o) {
            wifiModel.permissionCallback.onGranted();
        }
        else {
            wifiModel.permissionCallback.onDenied();
        }
    }

    @Override
    public void d(rc.b_2 connector) {
        wb.a_2 target = (wb.a_2) this.target;

        k_2 logger = k_2.J;
        logger.r("AnalyticsConnector now available.");
        tb.a_2 analyticsConnector = (tb.a_2) connector.get();
        e81 firebaseAnalytics = new e81(analyticsConnector, 11);
        wb.b_2 connectorListener = new wb.b_2();

        // Registration is tried with origin "clx" first and then "crash"; a null result from both
        // means no listener was registered.
        tb.a_2.a_3 registrationResult = analyticsConnector.a("clx", connectorListener);
        if (registrationResult == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registrationResult = analyticsConnector.a("crash", connectorListener);
            if (registrationResult != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (registrationResult != null) {
            logger.r("Registered Firebase Analytics listener.");
            p1.a_2 eventBus = new p1.a_2(7);
            yb.c_2 subscriber = new yb.c_2(firebaseAnalytics, 500, TimeUnit.MILLISECONDS);

            // Holding target's lock, the handlers already in target.d are replayed into the new
            // event bus before the bus and subscriber are stored in both connectorListener and
            // target, so code synchronizing on target never sees them half-wired.
            synchronized (target) {
                for (zb.a_2 handler : target.d) {
                    eventBus.c(handler);
                }

                connectorListener.b = eventBus;
                connectorListener.a = subscriber;
                target.c = eventBus;
                target.b = subscriber;
            }

        } else {
            logger.P("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public Object g(ka.h_2 task) {

        j0 logger = (j0) target;
        boolean sent = false;
        if (task.n()) {
            x_2 report = (x_2) task.k();
            String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            String reportId = report.b();
            // requireNonNull throws NullPointerException here when logger.b is null, before any
            // file is touched. The filter built from the report id then selects files in three
            // directories of logger.b, and each is deleted.
            Objects.requireNonNull(logger.b);
            fc.b_2 filter = new fc.b_2(reportId);
            List<File> reportFiles = fc.g_2.a(fc.g_2.e(logger.b.c, filter), fc.g_2.e(logger.b.e, filter), fc.g_2.e(logger.b.d, filter));
            for (File file: reportFiles) {
                file.delete();
            }
            sent = true;

        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
        }

        // The boxed result is true only on the successful branch, after the deletes.
        return sent;
    }
}
