/*
 * Continuation for the background reward check: when a view is attached, it passes the finished
 * task to a PremiumCheckConsumer, which reads the result; with no view, the result is dropped.
 */
package app.premium;

import bolts.Task;
import bolts.Continuation;

public final class RewardCheckCallback implements Continuation {
    public final PremiumPresenterImpl presenter;

    public RewardCheckCallback(PremiumPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task chain) {
        this.presenter.getViewOptional()
                .ifPresent(new PremiumCheckConsumer(this.presenter, chain));
        return null;
    }
}
