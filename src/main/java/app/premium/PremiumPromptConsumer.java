/*
 * Shared stateless consumer that passes a dismiss call to the presenter it accepts;
 * PremiumPresenterImpl.dismiss applies it to its inner presenter when one is set.
 */
package app.premium;

import java.util.function.Consumer;

/**
 * Dismisses a purchase prompt.
 */
public final class PremiumPromptConsumer implements Consumer<PremiumPresenter> {
    public static final PremiumPromptConsumer INSTANCE = new PremiumPromptConsumer();

    @Override
    public final void accept(PremiumPresenter premiumPresenter) {
        premiumPresenter.dismiss();
    }
}
