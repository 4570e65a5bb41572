/*
 * A Consumer that takes one listener out of the presenter's callback listener collection.
 */
package app.screenshot.core.premium.status;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import e.f.b.b.a.d0.c_2;

import java.util.function.Consumer;

/**
 * Drops a previous rewarded ad listener from the presenter's callbacks, so it is not called again
 * when a new one is registered.
 */
public final class RewardedAdLoaderReset implements Consumer<Object> {

    public final PremiumStatusRewardedAdPresenter presenter;

    public RewardedAdLoaderReset(PremiumStatusRewardedAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object listener) {
        // Reaches directly through presenter.callback.listeners. The argument must be a c_2,
        // otherwise the cast throws ClassCastException.
        presenter.callback.listeners.remove((c_2) listener);
    }
}
