/*
 * Keeps an interstitial ad tied to the video player screen. setupHost casts the host to
 * VideoPlayerHost and registers this object as an observer of the host's lifecycle, so onCreate
 * refreshes the host's controls and onDestroy drops both the ad and the host. loadAd reads the
 * host's context, so it needs setupHost to have run first. releaseAd passes the ad to
 * InterstitialAdConsumer only when one was loaded.
 */
package com.tools.screenshot.media.player;

import app.video.player.ui.VideoPlayerHost;
import app.video.player.ui.VideoAdLifecycle;
import ads.presenter.AdLifecycleHost;
import app.base.ads.RenderableAd;
import com.zaltaza.billboard.AdLoadOptions;
import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import app.premium.PremiumStatus;

import java.util.Optional;

public class InterstitialVideoPlayCompletedAd implements VideoAdLifecycle {

    public RenderableAd interstitialAd;
    public VideoPlayerHost host;

    @Override
    public void setupHost(AdLifecycleHost host) {
        this.host = (VideoPlayerHost) host;
        this.host.getLifecycle().addObserver(this);
    }

    @Override
    public void setConsent(PremiumStatus consent) {
        VideoAdLifecycle.super.setConsent(consent);
    }

    @Override
    public void loadAd() {
        interstitialAd = new AdmobInterstitialAd(host.getContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.startLoadingAds(AdLoadOptions.DEFAULT);
    }

    @Override
    public void onCreate() {
        host.refreshControls();
    }

    @Override
    public void onDestroy() {
        interstitialAd = null;
        host = null;
    }

    @Override
    public void releaseAd() {
        Optional.ofNullable(interstitialAd).ifPresent(InterstitialAdConsumer.INSTANCE);
    }
}
