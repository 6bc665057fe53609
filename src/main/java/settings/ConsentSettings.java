/*
 * Writes the flag straight into AppPreferences' preferences under its key. accepted is unboxed for
 * putBoolean, so passing null throws NullPointerException.
 */
package settings;

import android.content.Context;

import app.preferences.AppPreferences;

/**
 * Stores the user's acceptance where AppPreferences.isConsentAccepted reads it.
 */
public final class ConsentSettings {

    public static void setAccepted(Context context, Boolean accepted) {
        new AppPreferences(context).getPrefs().edit()
                .putBoolean(AppPreferences.KEY_ACCEPTED_RULES, accepted).apply();
    }
}
