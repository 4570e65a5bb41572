/*
 * Holds a PremiumView and attaches it to the presenter it accepts;
 * AbstractPremiumPresenter.attachView uses it to pass its own view on to the inner presenter.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.function.Consumer;

/**
 * Attaches the {@link PremiumView} receiver to specified {@link PremiumPresenter}.
 */
public final class ViewAttachConsumer implements Consumer<PremiumPresenter> {

    public final PremiumView view;

    public ViewAttachConsumer(PremiumView view) {
        this.view = view;
    }

    @Override
    public final void accept(PremiumPresenter premiumPresenter) {
        premiumPresenter.attachView(this.view);
    }
}
