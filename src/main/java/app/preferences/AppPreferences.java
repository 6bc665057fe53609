/*
 * Thin wrapper that opens the same private prefs file on each call through the held context and
 * reads flags with fixed defaults.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in the "app_prefs" file: consent, first-open and rate flags, and the times
 * of the last scan and clean.
 */
public class AppPreferences {
    public static final String PREFS_NAME = "app_prefs";
    // Written true by the welcome screen (Continue, and ConsentSettings.setAccepted).
    public static final String KEY_ACCEPTED_RULES = "IS_ACCEPTED_RULES";
    public static final String KEY_FIRST_TIME = "IS_FIRST_TIME";

    public final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public SharedPreferences getPrefs() {
        // MODE_PRIVATE limits the file to this app; the framework returns the same instance for
        // the same name, so repeated calls are cheap.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public Boolean isConsentAccepted() {
        // Defaults to false, so a fresh install counts as not accepted; the result is boxed and
        // never null here.
        return getPrefs().getBoolean(KEY_ACCEPTED_RULES, false);
    }

    /**
     * True until IS_FIRST_TIME is stored as false.
     */
    public boolean isFirstTime() {
        return getPrefs().getBoolean(KEY_FIRST_TIME, true);
    }
}
