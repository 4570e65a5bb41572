package app.premium.billing.ui;

import core.common.base.mvp.ViewAction;

import java.time.Duration;

/**
 * Posted view action that hands the remaining reward time to PremiumStatusView.onTimeRemaining;
 * no time left is the end of the reward period (onExpired).
 */
public class SetDurationAction implements ViewAction {
    public final Duration duration;

    public SetDurationAction(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void run(Object listener) {
        if (duration.isZero() || duration.isNegative()) {
            ((PremiumStatusView) listener).onExpired();
        } else {
            ((PremiumStatusView) listener).onTimeRemaining(duration);
        }
    }
}
