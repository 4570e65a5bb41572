/*
 * Consumer that hands the work to LoadSkuConsumer: on each accept it builds a new LoadSkuConsumer
 * from the same presenter and products and applies it to the view, so both paths load the offer
 * the same way.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import core.billing.sku.Sku;

import java.util.List;
import java.util.function.Consumer;

/**
 * Hands the looked-up products to the view as the premium offer (see LoadSkuConsumer).
 */
public final class SkuDetailsConsumer implements Consumer<PremiumView> {
    public final PremiumBillingPresenter presenter;
    public final List<Sku> skus;

    public SkuDetailsConsumer(PremiumBillingPresenter presenter, List<Sku> skus) {
        this.presenter = presenter;
        this.skus = skus;
    }

    @Override
    public void accept(PremiumView premiumView) {
        new LoadSkuConsumer(presenter, skus).accept(premiumView);
    }
}
