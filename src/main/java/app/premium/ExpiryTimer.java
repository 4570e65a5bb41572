package app.premium;

import java.time.Duration;

import lib.android.base.common.Utils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

/**
 * Task reporting the remaining time of the premium reward period.
 */
public class ExpiryTimer implements Runnable {

    /**
     * Whether expiry updates are dispatched; the timer is paused while false.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Callback to dispatch reward expiry status.
     */
    public ExpiryListener listener;

    /**
     * Handle of the scheduled runs.
     */
    public ScheduledFuture<?> timerFuture;

    /**
     * Executor that schedules this task.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Creates an instance of {@link ExpiryTimer} that queries a source {@link RewardExpiry}.
     *
     * @param rewardExpiry Ref to expiry source.
     */
    public ExpiryTimer(RewardExpiry rewardExpiry) {
        super();
        this.rewardExpiry = rewardExpiry;
    }

    public final RewardExpiry rewardExpiry;

    @Override
    public void run() {
        // The flag starts false, so runs only log until a premium check sets it true.
        if (running.get()) {
            Duration timeLeft = Duration.between(Utils.now(),
                    rewardExpiry.getExpiryDateTime());
            // For example, an expiry 90 seconds ahead gives PT1M30S; zero or negative reports
            // expiry once, then pauses the timer.
            if (timeLeft.isZero() || timeLeft.isNegative()) {
                listener.onExpired();
                running.set(false);
            } else {
                listener.onTimeRemaining(timeLeft);
            }
            Timber.d("premium status expiring in %s", timeLeft);
        } else {
            Timber.v("thread is paused");
        }
    }

    /**
     * Communicates reward expiry times to the {@link PremiumPresenter} listeners.
     */
    public interface ExpiryListener {
        default void onTimeRemaining(Duration timeToExpiry) {
        }

        default void onExpired() {
        }
    }
}
