/*
 * Single-method callback, so a lambda can serve as a listener.
 */
package app.listeners;

/**
 * Hears the changes of a tracked constraint state.
 *
 * @param <T> the type of state being tracked
 */
public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
