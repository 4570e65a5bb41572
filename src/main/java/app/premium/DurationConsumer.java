/*
 * Holds a fixed duration and passes it to onRemainingTime on each PremiumView it accepts.
 * PremiumPresenterImpl applies it to its optional view on timer ticks and on expiry.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.time.Duration;
import java.util.function.Consumer;

/**
 * Update view with remaining time.
 */
public final class DurationConsumer implements Consumer<PremiumView> {

    public final Duration duration;

    public DurationConsumer(Duration duration) {
        this.duration = duration;
    }

    @Override
    public final void accept(PremiumView premiumView) {
        premiumView.onRemainingTime(this.duration);
    }
}
