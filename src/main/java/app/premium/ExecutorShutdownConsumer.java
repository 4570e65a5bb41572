/*
 * Shared stateless consumer that calls shutdownNow on a scheduler, which tries to interrupt
 * running tasks and drops queued ones. PremiumPresenterImpl.stop applies it to the timer's
 * executor.
 */
package app.premium;

import java.util.function.Consumer;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Shutdown executor service cleanly.
 */
public final class ExecutorShutdownConsumer implements Consumer<ScheduledExecutorService> {
    public static final ExecutorShutdownConsumer INSTANCE = new ExecutorShutdownConsumer();

    @Override
    public void accept(ScheduledExecutorService scheduledExecutorService) {
        scheduledExecutorService.shutdownNow();
    }
}
