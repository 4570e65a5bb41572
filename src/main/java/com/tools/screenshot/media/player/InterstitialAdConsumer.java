/*
 * A shared, stateless consumer that passes null to show, which fits ads whose show accepts a null
 * argument.
 */
package com.tools.screenshot.media.player;

import app.base.ads.RenderableAd;

import java.util.function.Consumer;

/**
 * Shows the player's interstitial once playback has completed; an interstitial needs no show
 * request.
 */
public final class InterstitialAdConsumer implements Consumer<RenderableAd> {

    public static final InterstitialAdConsumer INSTANCE = new InterstitialAdConsumer();

    @Override
    public void accept(RenderableAd ad) {
        ad.show(null);
    }
}
