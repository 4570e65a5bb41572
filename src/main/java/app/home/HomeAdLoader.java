package app.home;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import app.base.common.android.core.mvp.AdHost;

import java.util.function.Consumer;
import timber.log.Timber;

public final class HomeAdLoader
        implements Consumer<AdHost>
{

    public final AbstractHomeScreenAd ad;

    public HomeAdLoader(AbstractHomeScreenAd ad) {
        this.ad = ad;
    }

    /**
     * The ad is created and added as a lifecycle observer before its callbacks are set. A failure
     * in setLifecycleCallbacks is passed to Timber.e, and the ad stays registered.
     */
    @Override
    public final void accept(AdHost host) {
        ad.ad = ad.createAd(host.getContext());
        host.getLifecycle().addObserver(ad.ad);
        try {
            // Forward show/hide events of the ad to the home screen.
            ad.ad.setLifecycleCallbacks(new AdLifecycleObserver(ad));
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
