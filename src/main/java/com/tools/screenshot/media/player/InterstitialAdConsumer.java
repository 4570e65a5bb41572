package com.tools.screenshot.media.player;

import app.base.ads.Ad2;

import java.util.function.Consumer;

/**
 * Shows the player's interstitial once playback has completed; an interstitial needs no show
 * request.
 */
public final class InterstitialAdConsumer implements Consumer<Ad2> {

    public static final InterstitialAdConsumer INSTANCE = new InterstitialAdConsumer();

    @Override
    public void accept(Ad2 ad) {
        ad.show(null);
    }
}
