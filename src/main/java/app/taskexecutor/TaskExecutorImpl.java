/*
 * Wraps an Executor supplied by the caller as a TaskExecutor; the field is set once in the
 * constructor and read directly.
 */
package app.taskexecutor;

import java.util.concurrent.Executor;

/**
 * Holds the executor that constraint listeners run on, usually the main thread's:
 * {@code new TaskExecutorImpl(new Handler(Looper.getMainLooper())::post)}.
 */
public class TaskExecutorImpl implements TaskExecutor {
    public final Executor executor;

    public TaskExecutorImpl(Executor executor) {
        this.executor = executor;
    }
}
