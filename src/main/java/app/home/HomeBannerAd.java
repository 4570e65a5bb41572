/*
 * Builds one AdView per ad on the first load and reuses it on later loads.
 */
package app.home;

import com.tools.screenshot.advertisements.Ad;

import android.content.Context;

import app.base.ads.RenderableAd;
import com.google.android.gms.ads.AdView;

/**
 * A banner ad: loading makes the banner view and hands it to the ad's view listener, which puts
 * it on screen.
 */
public class HomeBannerAd extends RenderableAd {

    /**
     * The context the AdView is built with.
     */
    public final Context context;
    public AdView adView;

    public HomeBannerAd(Context context) {
        this.context = context;
    }

    @Override
    public Ad load() {
        if (adView == null) {
            adView = new AdView(context);
        }
        // With no listener the banner is not placed, yet the ad still reports loaded and returns
        // itself.
        if (adViewListener != null) {
            adViewListener.addAdView(adView);
        }
        onLoaded();
        return this;
    }
}
