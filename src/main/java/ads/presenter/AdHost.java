/*
 * Contract for a premium-status view that supplies an ad premium-status loader; starting ad
 * loading defaults to AdHostDefaults.
 */
package ads.presenter;

import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

import app.premium.billing.ui.PremiumStatusView;

public interface AdHost extends PremiumStatusView {
    AdPremiumStatusLoader getPremiumStatusLoader();

    default void startLoadingAds() {
        AdHostDefaults.startLoadingAds(this);
    }
}
