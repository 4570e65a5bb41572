/*
 * Shared stateless consumer that always sets a PremiumView to FREE; refreshPremium uses it when
 * there is no inner presenter.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.function.Consumer;

public final class FreeStatusSetter implements Consumer<PremiumView> {
    public static final FreeStatusSetter INSTANCE = new FreeStatusSetter();

    @Override
    public void accept(PremiumView premiumView) {
        premiumView.onStatusChanged(PremiumStatus.FREE);
    }
}
