package app.library.core.base.concurrent;

import lib.core.executor.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks, now or after a delay, one at a time on a background thread of its own. The thread
 * exists between start and stop; a task given while stopped starts it.
 */
public class TaskScheduler implements TaskExecutor {

    public final String name;
    public ScheduledExecutorService service;

    public TaskScheduler(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (service == null || service.isShutdown()) {
            service = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
        }
    }

    public synchronized void stop() {
        if (service != null) {
            service.shutdownNow();
            service = null;
        }
    }

    @Override
    public void execute(Runnable task) {
        running().execute(task);
    }

    public void schedule(Runnable task, long delay, TimeUnit unit) {
        running().schedule(task, delay, unit);
    }

    public synchronized ScheduledExecutorService running() {
        start();
        return service;
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final String name;

        public NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, name);
        }
    }
}
