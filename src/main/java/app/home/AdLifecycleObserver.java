package app.home;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import app.base.ads.AdLifecycleCallbacks;

import java.util.Optional;

/**
 * Sends ad show and hide events to the ad's homeScreen.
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
        // When homeScreen is null, the event is dropped without error.
        Optional.ofNullable(ad.homeScreen).ifPresent(AdShowConsumer.INSTANCE);
    }

    @Override
    public void onHide() {
        Optional.ofNullable(ad.homeScreen).ifPresent(AdHideConsumer.INSTANCE);
    }

}
