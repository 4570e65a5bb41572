/*
 * Bridges RenderableAd's load callback to an AdListener. setListener stores the listener, installs
 * a ListenerForward as the inherited adListener, signals loading and then starts load. The forward
 * calls onAdLoaded on whatever listener is stored when the load ends.
 */
package com.zaltaza.billboard;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.media.slider.AdListener;

import app.base.ads.RenderableAd;

/**
 * An ad whose owner hears its events through an AdListener; setting the listener starts the load.
 */
public abstract class AbstractAd extends RenderableAd {

    public AdListener listener;

    /**
     * Keeps the listener, tells it of the load on the way and starts loading.
     */
    public void setListener(AdListener listener) {
        this.listener = listener;
        // The forward is installed before load runs, so a load that completes synchronously still
        // reaches the listener.
        adListener = new ListenerForward(this);
        listener.onAdLoading();
        load();
    }

    /**
     * Passes the load of the ad on to the ad's listener after publishing it.
     */
    public static final class ListenerForward implements Ad.LoadListener {

        public final AbstractAd ad;

        public ListenerForward(AbstractAd ad) {
            this.ad = ad;
        }

        @Override
        public void onAdLoaded(Ad loaded) {
            if (ad.listener != null) {
                ad.listener.onAdLoaded();
            }
        }
    }
}
