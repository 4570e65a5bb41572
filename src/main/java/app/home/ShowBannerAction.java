/*
 * A consumer run against an ad host to show the home banner.
 */
package app.home;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import app.base.common.android.core.mvp.AdHost;

import java.util.function.Consumer;

/**
 * Creates the home banner for its host, lets the host's ad listener put the banner view on
 * screen, and loads it.
 */
public final class ShowBannerAction implements Consumer<AdHost> {

    public final AbstractHomeScreenAd ad;

    public ShowBannerAction(AbstractHomeScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void accept(AdHost host) {
        new HomeAdLoader(ad).accept(host);
        // The listener must be set before load, because load hands the view to it; a host that is
        // not a HomeAdHost keeps whatever listener the ad already had.
        if (host instanceof HomeAdHost) {
            ad.ad.setAdViewListener(((HomeAdHost) host).getAdListener());
        }
        ad.ad.load();
    }
}
