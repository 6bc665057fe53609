// Stand-in for the Google Play services Task (com.google.android.gms.tasks.Task), which is not
// served here. Only the members the app calls; c(...) is the name the app uses for
// addOnCompleteListener.
package app.tasks;

/**
 * A task of the stand-in always completes before it is handed out, so a listener added with c(...)
 * is called at once, on the calling thread.
 */
public class Task<T> {

    public final boolean successful;
    public final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        // Gives the value even for a failed task; Play services' getResult throws
        // RuntimeExecutionException.
        return result;
    }

    // addOnCompleteListener
    public Task<T> c(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
