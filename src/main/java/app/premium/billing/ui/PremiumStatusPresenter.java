/*
 * Presenter for the premium status screen. It wraps another PremiumPresenter and registers itself
 * as that presenter's view, then keeps the SKUs and status it reports. Each callback updates this
 * state and posts a ViewAction to the actions queue, and those actions later call
 * PremiumStatusView methods. Timer, dismiss and stop calls go to the wrapped presenter.
 */
package app.premium.billing.ui;

import android.app.Activity;

import app.premium.PremiumPresenter;
import app.premium.PremiumStatus;

import core.billing.sku.Sku;
import app.common.mvp.BasePresenter;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class PremiumStatusPresenter extends BasePresenter implements PremiumPresenter, PremiumPresenter.PremiumView {
    public PremiumStatus status;
    public final List<PremiumSku> skus = new ArrayList<>();
    public final PremiumPresenter billingManager;

    public PremiumStatusPresenter(PremiumPresenter billingManager) {
        this.billingManager = billingManager;
        // Registering in the constructor means callbacks can arrive as soon as construction ends.
        billingManager.attachView(this);
    }

    @Override
    public void launchPurchase(Activity activity, Sku sku) {
        // The sku argument is ignored. The purchase is always for the first loaded SKU, and no
        // SKUs means no purchase.
        getFirstSku().ifPresent(new LaunchPurchaseConsumer(this, activity));
    }

    @Override
    public void startTimer() {
        billingManager.startTimer();
    }

    @Override
    public void onError(Throwable t) {
        // Clearing the list also makes later buy clicks do nothing until SKUs load again.
        skus.clear();
        actions.post(new RewardedAdLoadFailedAction());
    }

    @Override
    public void dismiss() {
        billingManager.dismiss();
    }

    @Override
    public void onSkuLoaded(List<PremiumSku> skus) {
        this.skus.clear();
        // Keeps its own copy of the list. The posted action gets the caller's list.
        this.skus.addAll(skus);
        actions.post(new SetSkusAction(skus));
    }

    @Override
    public void onCleared() {
        status = null;
        skus.clear();
        billingManager.stop();
    }

    @Override
    public void attachView(PremiumView premiumView) {
        // Views cannot be attached through this method: any call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public Optional<PremiumSku> getFirstSku() {
        // Empty when no SKUs are loaded, so callers never index an empty list.
        return Optional.ofNullable(skus.isEmpty() ? null : skus.get(0));
    }

    @Override
    public void onStatusChanged(PremiumStatus status) {
        this.status = status;
        actions.post(new SetStatusAction(status));
    }

    @Override
    public void stop() {
        // Does the same reset as onCleared, and also stops the wrapped presenter.
        status = null;
        skus.clear();
        billingManager.stop();
    }

    @Override
    public void onRemainingTime(Duration duration) {
        this.actions.post(new SetDurationAction(duration));
    }
}
