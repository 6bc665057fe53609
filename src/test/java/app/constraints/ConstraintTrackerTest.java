/*
 * Tests ConstraintTracker's delivery rules using a minimal Boolean tracker that counts its start
 * and stop calls. setState must post each change to the main thread through the task executor,
 * drop states equal to the current one, capture the listeners present at the change, and stop
 * tracking once the last listener is removed.
 */
package app.constraints;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.obdelin.obdelin.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.listeners.ConstraintListener;
import app.taskexecutor.TaskExecutorImpl;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerTest {

    /** The smallest tracker a caller writes: a charging state it is told about. */
    static class ChargingTracker extends ConstraintTracker<Boolean> {
        int starts, stops;
        /**
         * The executor runs tasks by posting them to a main-looper handler, so deliveries wait
         * until the test idles the looper.
         */
        ChargingTracker() { super(AppDriver.context(), new TaskExecutorImpl(new Handler(Looper.getMainLooper())::post)); }
        void addListener(ConstraintListener<Boolean> listener) {
            // Held under the tracker's lock; tracking starts only when an add succeeds and leaves
            // exactly one listener, so a second listener never starts it again.
            synchronized (lock) {
                if (listeners.add(listener) && listeners.size() == 1) startTracking();
            }
        }
        /**
         * mValue is the state last accepted by setState.
         */
        @Override public Boolean getState() { return mValue; }
        @Override public void startTracking() { starts++; }
        @Override public void stopTracking() { stops++; }
    }

    /**
     * Listeners hear each real change once, on the main thread, in order, even when two
     * changes come before it runs; tracking stops when the last listener leaves.
     */
    @Test
    public void notifiesOncePerChangeAndStopsWhenLastListenerLeaves() {
        ChargingTracker tracker = new ChargingTracker();
        List<Boolean> first = new ArrayList<>(), second = new ArrayList<>();
        ConstraintListener<Boolean> one = first::add, two = second::add;
        tracker.addListener(one);
        tracker.addListener(two);
        tracker.setState(true);
        // The repeated true equals the current state and is dropped, so only two changes, true
        // then false, are posted.
        tracker.setState(true);
        tracker.setState(false);
        // Nothing is delivered synchronously; the posted deliveries run only when the looper
        // idles.
        assertTrue(first.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false), first);
        assertEquals(Arrays.asList(true, false), second);

        tracker.removeListener(one);
        // Removing the same listener twice does not stop tracking while another listener remains.
        tracker.removeListener(one);
        assertEquals(0, tracker.stops);
        tracker.removeListener(two);
        // One start even though two listeners joined, and one stop after the last one left.
        assertEquals(1, tracker.starts);
        assertEquals(1, tracker.stops);
    }

    /** A null state equals null; listeners are those present at the change, even if removed before delivery. */
    @Test
    public void deliversToTheListenersPresentAtTheChange() {
        ChargingTracker tracker = new ChargingTracker();
        List<Boolean> heard = new ArrayList<>();
        ConstraintListener<Boolean> late = heard::add;
        // null equals the initial state and is dropped; true is posted while there are no
        // listeners, so nobody hears it.
        tracker.setState(null);
        tracker.setState(true);
        tracker.addListener(late);
        tracker.setState(false);
        // Removed before idling, the listener still receives false because the listeners were
        // captured when the change was posted.
        tracker.removeListener(late);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false), heard);
    }
}
