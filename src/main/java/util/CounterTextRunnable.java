/*
 * Shows a shared counter as a percentage on a text view and reposts itself on the shared
 * main-thread handler until the counter reaches 100.
 */
package util;

import android.widget.TextView;

/**
 * Counts from 0 to 100 percent in steps of 65 ms on {@link ProgressTextUpdater#handler}, which
 * spans the 6.5 s a progress screen stays up.
 */
public final class CounterTextRunnable implements Runnable {
    public static final long STEP_MILLIS = 65L;
    /**
     * A one-element array, so the count is shared with whoever holds the same array.
     */
    public final int[] counter;
    public final TextView textView;

    public CounterTextRunnable(int[] counter, TextView textView) {
        this.counter = counter;
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.setText(counter[0] + "%");
        // At 100 the text is set but nothing is reposted, so a run from 0 takes 101 posts and ends
        // on "100%".
        if (counter[0] < 100) {
            counter[0]++;
            ProgressTextUpdater.handler.postDelayed(this, STEP_MILLIS);
        }
    }
}
