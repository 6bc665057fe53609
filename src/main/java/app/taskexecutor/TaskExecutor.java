package app.taskexecutor;

/**
 * Runs the work of a constraint tracker; see TaskExecutorImpl.
 */
public interface TaskExecutor {
}
