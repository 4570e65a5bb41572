/*
 * Shared stateless consumer that cancels a scheduled future with interruption allowed, so a
 * periodic task schedules no further runs.
 */
package app.premium;

import java.util.function.Consumer;

import java.util.concurrent.ScheduledFuture;

/**
 * Cancel a future object.
 */
public final class FutureCancelConsumer implements Consumer<ScheduledFuture<?>> {

    public static final FutureCancelConsumer INSTANCE = new FutureCancelConsumer();

    @Override
    public void accept(ScheduledFuture<?> scheduledFuture) {
        scheduledFuture.cancel(true);
    }
}
