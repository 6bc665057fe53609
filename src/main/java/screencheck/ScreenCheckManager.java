/*
 * Static helpers over one private preferences file with a single boolean key. Every call opens the
 * file by name, so all callers share one value.
 */
package screencheck;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores whether the screen-state and alarm receivers keep the reminders going. The flag is off
 * until MainActivity turns it on.
 */
public class ScreenCheckManager {

    public static final String PREFS_NAME = "screen_check_prefs";
    public static final String KEY_ENABLED = "SCREEN_CHECK_ENABLED";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Turns the screen check on or off
    public static void setEnabled(Context context, boolean enabled) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        getPrefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static boolean isEnabled(Context context) {
        // A missing key reads as false.
        return getPrefs(context).getBoolean(KEY_ENABLED, false);
    }
}
