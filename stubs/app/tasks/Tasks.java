// Stand-in for com.google.android.gms.tasks.Tasks, which is not served here. Only call(...).
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    /**
     * Runs the callable on the executor and returns a task that holds its result. With the
     * calling-thread executor of the RemoteConfig stand-in the task is complete on return.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Object[] outcome = new Object[2];
        executor.execute(() -> {
            try {
                outcome[0] = callable.call();
                outcome[1] = Boolean.TRUE;
            } catch (Exception e) {
                // The exception is dropped; a Play services task would keep it for getException.
                outcome[1] = Boolean.FALSE;
            }
        });
        @SuppressWarnings("unchecked")
        T result = (T) outcome[0];
        return new Task<>(Boolean.TRUE.equals(outcome[1]), result);
    }
}
