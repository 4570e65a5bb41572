package ads.presenter;

import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumStatusUtils;

import java.util.Optional;

import timber.log.Timber;

/**
 * What an ad host does unless it overrides it: start loading ads by binding its premium status
 * presenter and loader (AdActivityHelper), show the premium status the usual way, and run without
 * a lifecycle controller.
 */
public final class AdHostDefaults {

    private AdHostDefaults() {
    }

    public static void startLoadingAds(AdHost host) {
        AdActivityHelper.bind(host);
    }

    public static void showStatus(AdHost host, PremiumStatus status) {
        PremiumStatusUtils.showStatus(host, status);
    }

    public static Optional<AdLifecycleController> getLifecycleController(AdHost host) {
        return Optional.empty();
    }

    public static void loadAds(AdHost host) {
        Timber.v("loading ads for host=%s", host);
    }
}
