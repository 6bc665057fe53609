/*
 * Declares only a nested callback type, which turns the error of a locked database into a result
 * or throws.
 */
package app.store;

/**
 * The store of events waiting to be sent.
 */
public final class EventStore {

    /**
     * Turns the error of a database that stayed locked into the result, or throws.
     */
    public interface ErrorMapper {
        Object mapTimeoutError(Object error);
    }
}
