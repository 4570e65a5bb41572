package app.home;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import app.base.ads.AdLifecycleCallbacks;

import java.util.Optional;

/**
 * Sends ad show and hide events to the ad's adLoader.
 */
public class AdLifecycleObserver
        implements AdLifecycleCallbacks
{

    public final AbstractHomeScreenAd ad;

    public AdLifecycleObserver(AbstractHomeScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onShow() {
        // When adLoader is null, the event is dropped without error.
        Optional.ofNullable(ad.adLoader).ifPresent(AdShowConsumer.INSTANCE);
    }

    @Override
    public void onHide() {
        Optional.ofNullable(ad.adLoader).ifPresent(AdHideConsumer.INSTANCE);
    }

}
