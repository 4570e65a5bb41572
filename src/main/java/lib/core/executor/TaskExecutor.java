package lib.core.executor;

import java.util.concurrent.Executor;

/**
 * An executor that runs the tasks of one component in order, off the caller's thread.
 */
public interface TaskExecutor extends Executor {
}
