/*
 * An unchecked exception that carries a message and the cause of a failed sync with the local
 * store.
 */
package app.sync;

/**
 * A failure to synchronise with the local store, such as a database that stays locked.
 */
public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
