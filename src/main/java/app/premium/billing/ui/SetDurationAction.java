package app.premium.billing.ui;

import core.common.base.mvp.ViewAction;

import java.time.Duration;

/**
 * Posted view action that hands the remaining reward time to PremiumStatusView.onTimeRemaining.
 */
public class SetDurationAction implements ViewAction {
    public final Duration duration;

    public SetDurationAction(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void run(Object listener) {
        ((PremiumStatusView) listener).onTimeRemaining(duration);
    }
}
