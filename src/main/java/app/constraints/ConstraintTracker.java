/*
 * Holds the last value reported for some tracked state and passes each real change to the
 * registered listeners through the task executor. Subclasses supply getState, startTracking and
 * stopTracking. setState and removeListener share one lock, so the value and the listener set
 * change under a single monitor.
 */
package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.listeners.ConstraintListener;
import app.logging.Logger;
import app.taskexecutor.TaskExecutor;
import app.taskexecutor.TaskExecutorImpl;

/**
 * Base class that tracks a state and notifies its listeners when the state changes.
 *
 * @param <T> the type of state being tracked
 */
public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tag("ConstraintTracker");

    public final Object lock = new Object();

    public T mValue;
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // remove returns false for a listener that is not registered, so stopTracking runs
            // only when a listener really left and the set is now empty.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final T newValue) {
        synchronized (lock) {
            // Values that are the same by identity or by equals are dropped, so a null-to-null
            // update also returns here.
            if (mValue == newValue || mValue != null && mValue.equals(newValue)) {
                return;
            }
            mValue = newValue;
            // The snapshot is taken under the lock, so listeners added or removed later do not
            // change who receives newValue.
            final List<ConstraintListener<T>> listenersCopy = new ArrayList<>(listeners);
            ((TaskExecutorImpl) taskExecutor).executor.execute(new Runnable() {
                @Override
                public void run() {
                    for (final ConstraintListener<T> listener : listenersCopy) {
                        listener.onConstraintChanged(newValue);
                    }
                }
            });
        }
    }
}
