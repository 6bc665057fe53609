/*
 * Keeps one static handler on the main looper, created when the class loads, so every counter's
 * posts run on the UI thread.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the main-thread handler the progress counters of the scanning and cleaning screens post
 * to, so a screen can clear them all at once.
 */
public final class ProgressTextUpdater {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
