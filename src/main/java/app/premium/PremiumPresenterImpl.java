/*
 * Tracks a time-limited premium reward. startTimer creates a one-second ticker for the ExpiryTimer
 * and runs a background expiry check. RewardCheckCallback and PremiumCheckConsumer then either
 * turn on timer dispatching and show PREMIUM, or call refreshPremium. refreshPremium starts the
 * inner presenter's timer, or marks the view FREE if there is no inner presenter. As the timer's
 * listener, this presenter forwards the remaining time to the view; on expiry it sends zero and
 * then refreshes. stop tears down the timer and releases the view and the inner presenter.
 */
package app.premium;

import android.app.Activity;

import java.time.Duration;
import java.util.Optional;

import core.billing.sku.Sku;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import bolts.Task;

public class PremiumPresenterImpl extends AbstractPremiumPresenter implements ExpiryTimer.ExpiryListener {
    public PremiumPresenterImpl(RewardExpiry rewardExpiry, ExpiryTimer expiryTimer) {
        super();
        this.rewardExpiry = rewardExpiry;
        this.expiryTimer = expiryTimer;
        // The listener must be set before the timer runs with running true, because run calls it
        // without a null check.
        this.expiryTimer.listener = this;
    }

    public final RewardExpiry rewardExpiry;
    public final ExpiryTimer expiryTimer;

    @Override
    public void launchPurchase(Activity activity, Sku sku) {
        getPresenterOptional().ifPresent(new LaunchPurchaseConsumer(activity, sku));
    }

    @Override
    public void startTimer() {
        // The null check stops repeated startTimer calls from creating more executors. Because
        // stop clears the scheduler, a later call schedules a new one.
        if (expiryTimer.scheduler == null) {
            expiryTimer.scheduler = Executors.newSingleThreadScheduledExecutor();
            // With an initial delay of 0 and a 1-second period, the first run happens at once;
            // while running is false, each run only logs.
            expiryTimer.timerFuture =
                    expiryTimer.scheduler.scheduleAtFixedRate(expiryTimer, 0, 1, TimeUnit.SECONDS);
        }

        // Checks whether the reward has not expired yet
        RewardExpiryCheck case1 = new RewardExpiryCheck(this.rewardExpiry);

        // RewardCheck Callback
        RewardCheckCallback case2 = new RewardCheckCallback(this);

        Task.callInBackground(case1).continueWith(case2);
    }

    @Override
    public void onTimeRemaining(Duration duration) {
        getViewOptional().ifPresent(new DurationConsumer(duration));
    }

    @Override
    public void onExpired() {
        // The views showing the remaining time hear the end of the period, then the status is
        // checked again.
        getViewOptional().ifPresent(new DurationConsumer(Duration.ZERO));
        refreshPremium();
    }

    @Override
    public void dismiss() {
        getPresenterOptional().ifPresent(PremiumPromptConsumer.INSTANCE);
    }

    public final void refreshPremium() {
        Optional<PremiumPresenter> presenterOptional = getPresenterOptional();

        if (presenterOptional.isPresent()) {
            PremiumPresenter presenter = presenterOptional.get();
            presenter.startTimer();
        } else {
            getViewOptional().ifPresent(FreeStatusSetter.INSTANCE);
        }
    }

    @Override
    public void stop() {

        // assures expiry info is not dispatched
        this.expiryTimer.running.set(false);

        Optional.ofNullable(this.expiryTimer.timerFuture)
                .ifPresent(FutureCancelConsumer.INSTANCE);

        // The future and scheduler are set to null after cancel and shutdown, so the next
        // startTimer sees null and builds a fresh scheduler.
        this.expiryTimer.timerFuture = null;

        Timber.v("thread is canceled");

        Optional.ofNullable(this.expiryTimer.scheduler)
                .ifPresent(ExecutorShutdownConsumer.INSTANCE);

        this.expiryTimer.scheduler = null;

        Timber.v("scheduled service is shutdown");

        // release what is heavily linked
        this.view = null;

        this.presenter = null;
    }
}
