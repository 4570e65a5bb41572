/*
 * Applies the result of the background reward check to a view. A true result turns on the expiry
 * timer's dispatching and shows PREMIUM; any other result asks the presenter to refresh the
 * premium status.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.function.Consumer;

import lib.android.base.common.Utils;
import bolts.Task;

/**
 * Starts the timer and shows premium status while the reward is active.
 */
public final class PremiumCheckConsumer implements Consumer<PremiumView> {
    public final PremiumPresenterImpl presenter;
    public final Task premiumCheck;

    public PremiumCheckConsumer(PremiumPresenterImpl presenter, Task premiumCheck) {
        this.presenter = presenter;
        this.premiumCheck = premiumCheck;
    }

    @Override
    public final void accept(PremiumView premiumView) {
        Object premium = Utils.getTaskResult(this.premiumCheck);

        // A null task result counts as false and leads to refreshPremium.
        if ((Boolean) (premium != null ? premium : Boolean.FALSE)) {
            // The timer is already scheduled. Setting running lets its runs report the remaining
            // time; until then each run only logs that it is paused.
            this.presenter.expiryTimer.running.set(true);
            premiumView.onStatusChanged(PremiumStatus.PREMIUM);
        } else {
            this.presenter.refreshPremium();
        }
    }
}
