/*
 * Picks the default SKU from a loaded list through the billing presenter and wraps it in a
 * PremiumSku. A premium SKU from the same list, if found, is applied to the wrapper. The view then
 * receives a one-element plan list, or an error when there is no default SKU.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.Optional;
import java.util.function.Consumer;

import app.premium.billing.ui.PremiumSku;

import core.billing.sku.Sku;

import java.util.Collections;
import java.util.List;

/**
 * Load Sku for the view.
 */
@SuppressWarnings("WeakerAccess")
public final class LoadSkuConsumer implements Consumer<PremiumView> {

    public final PremiumBillingPresenter purchase;
    public final List<Sku> skus;

    public LoadSkuConsumer(PremiumBillingPresenter presenter, List<Sku> skus) {
        this.purchase = presenter;
        this.skus = skus;
    }

    @Override
    public final void accept(PremiumView premiumView) {
        Optional<Sku> quarterlySkuOptional = purchase.findDefaultSku(skus);
        if (quarterlySkuOptional.isPresent()) {
            Sku quarterlyPremium = quarterlySkuOptional.get();
            PremiumSku quarterlyPremiumSku = new PremiumSku(quarterlyPremium);
            Optional<Sku> premiumSkuOptional = purchase.findPremiumSku(skus);
            // OverrideSkuConsumer receives the wrapper before the view does, so any change it
            // makes appears in the published list. If no premium SKU is found, the wrapper is left
            // as it was.
            premiumSkuOptional.ifPresent(new OverrideSkuConsumer(quarterlyPremiumSku));
            // singletonList is immutable, so the view gets exactly one plan and cannot add more to
            // the list.
            premiumView.onSkuLoaded(Collections.singletonList(quarterlyPremiumSku));
        } else {
            RuntimeException error = new RuntimeException("Could not find 4.99$ Sku!");
            premiumView.onError(error);
        }
    }
}
