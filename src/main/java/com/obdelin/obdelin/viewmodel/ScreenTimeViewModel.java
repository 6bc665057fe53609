/*
 * Reads the system screen-off timeout and switches it between 15 s and the value saved before. The
 * saved value lives in private preferences under KEY_PREVIOUS_TIMEOUT. After writing,
 * toggleScreenTimeout reads the setting again so the flag matches what was written.
 */
package com.obdelin.obdelin.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.ViewModel;

import model.ChargingState;

/**
 * The screen-timeout row of the battery screen: on means the screen turns off after a short
 * timeout; off restores the timeout the user had before.
 */
public class ScreenTimeViewModel extends ViewModel {
    public static final int SHORT_TIMEOUT_MILLIS = 15000;
    public static final int DEFAULT_TIMEOUT_MILLIS = 60000;
    public static final String KEY_PREVIOUS_TIMEOUT = "PREVIOUS_SCREEN_TIMEOUT";

    public final Context context;
    public final ChargingState screenTimeoutState = new ChargingState();

    public ScreenTimeViewModel(Context context) {
        this.context = context;
    }

    public SharedPreferences getPrefs() {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public int readTimeout() {
        // Returns 60 s when the setting is absent.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, DEFAULT_TIMEOUT_MILLIS);
    }

    public void loadScreenTimeout() {
        // Anything at or below 15 s counts as short, so a device already set to 10 s shows the
        // switch on.
        screenTimeoutState.shortTimeout.set(readTimeout() <= SHORT_TIMEOUT_MILLIS);
    }

    /**
     * Needs the permission to modify system settings.
     */
    public void toggleScreenTimeout() {
        int timeout = readTimeout();
        if (timeout <= SHORT_TIMEOUT_MILLIS) {
            // Restores the saved timeout, or 60 s if nothing was saved, as happens when the
            // timeout was already short before the first toggle.
            timeout = getPrefs().getInt(KEY_PREVIOUS_TIMEOUT, DEFAULT_TIMEOUT_MILLIS);
        } else {
            // Saves the current value before overwriting it: 120000 is stored and 15000 is
            // written.
            getPrefs().edit().putInt(KEY_PREVIOUS_TIMEOUT, timeout).apply();
            timeout = SHORT_TIMEOUT_MILLIS;
        }
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
        loadScreenTimeout();
    }
}
