/*
 * Contract for an ad screen: it shows premium status, receives lifecycle callbacks, exposes its ad
 * view and optional lifecycle controller, and releases its ads.
 */
package ads.presenter;

import app.premium.billing.ui.PremiumStatusView;

import common.lifecycle.LifecycleCallbacks;

import java.util.Optional;

public interface AdPresenter extends PremiumStatusView, LifecycleCallbacks {
    Optional<AdLifecycleController> getLifecycleController();
    AdPresenterView getAdPresenterView();

    void releaseAds();
}
