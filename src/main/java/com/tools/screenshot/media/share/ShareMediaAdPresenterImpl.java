/*
 * Ad presenter for the share screen, built on AbstractAdPresenter. createAd sets a ShowWhenLoaded
 * listener, raises the lifecycle controller's loading flag and tells the screen an ad was
 * requested. When the ad loads, the listener lowers the flag and posts a loaded notice to the main
 * thread. The screen is found through the ad container's ViewLifecycleHost owner, so the notices
 * are skipped whenever that owner is not an AdsListener.
 */
package com.tools.screenshot.media.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.common.ads.AbstractAdPresenter;
import com.zaltaza.billboard.admob.AdmobNativeAd;

import java.util.Optional;

import ads.AdsListener;
import ads.AdsManager;
import app.screenshot.core.common.ads.NativeAdPresenter;
import lib.commons.android.support.app.lifecycle.ViewLifecycleHost;

/**
 * The native ad of the share screen: it loads an AdMob native ad, marks the screen's ad
 * lifecycle as loading meanwhile, and tells the screen to show the ad once it has loaded.
 */
public class ShareMediaAdPresenterImpl extends AbstractAdPresenter implements NativeAdPresenter {

    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public Ad createAd(Context context) {
        AdmobNativeAd ad = new AdmobNativeAd(context, AD_UNIT_ID);
        // The listener keeps this presenter, so it reads lifecycleController and the screen when
        // the load happens, not when the ad is created.
        ad.adListener = new ShowWhenLoaded(this);
        // lifecycleController may be null, so the loading flag is raised only when the controller
        // exists; ShowWhenLoaded guards it the same way.
        if (lifecycleController != null) {
            lifecycleController.loading.set(true);
        }
        // ifPresent skips the notice, with no error, when the container has no AdsListener owner.
        getScreen().ifPresent(RequestedNotifier.INSTANCE);
        return ad;
    }

    /**
     * The ad once it has loaded.
     */
    @Override
    public Optional<AdsManager> getLoadedAd() {
        // An ad is returned only if adView is an AdsManager and reports itself loaded. Anything
        // else, including a null adView, gives empty.
        if (adView instanceof AdsManager && adView.isLoaded()) {
            return Optional.of((AdsManager) adView);
        }
        return Optional.empty();
    }

    /**
     * The screen the ad is shown in, when it listens to ads.
     */
    public Optional<AdsListener> getScreen() {
        // Both the container and its owner are type-checked, so a plain container or an owner that
        // does not listen yields empty instead of a cast error.
        if (adContainer instanceof ViewLifecycleHost && ((ViewLifecycleHost) adContainer).owner instanceof AdsListener) {
            return Optional.of((AdsListener) ((ViewLifecycleHost) adContainer).owner);
        }
        return Optional.empty();
    }

    /**
     * Ends the loading mark and, on the main thread after the ad is kept, tells the screen.
     */
    public static final class ShowWhenLoaded implements Ad.LoadListener, Runnable {

        public final ShareMediaAdPresenterImpl presenter;

        public ShowWhenLoaded(ShareMediaAdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (presenter.lifecycleController != null) {
                // The flag is lowered on the load callback's own thread, before the screen hears
                // about the load.
                presenter.lifecycleController.loading.set(false);
            }
            // Posting to a new main-looper Handler defers the screen notice until this callback
            // has returned. The notice then runs on the main thread, whichever thread called
            // onAdLoaded.
            new Handler(Looper.getMainLooper()).post(this);
        }

        @Override
        public void run() {
            // The screen is looked up again when the post runs, so the notice reaches whatever
            // owner the container has at that moment, or nobody.
            presenter.getScreen().ifPresent(LoadedNotifier.INSTANCE);
        }
    }

    /** Tells the screen that an ad was requested. */
    public static final class RequestedNotifier implements java.util.function.Consumer<AdsListener> {

        public static final RequestedNotifier INSTANCE = new RequestedNotifier();

        @Override
        public void accept(AdsListener screen) {
            screen.onAdRequested();
        }
    }

    /** Tells the screen that the ad has loaded. */
    public static final class LoadedNotifier implements java.util.function.Consumer<AdsListener> {

        public static final LoadedNotifier INSTANCE = new LoadedNotifier();

        @Override
        public void accept(AdsListener screen) {
            screen.onAdLoaded();
        }
    }
}
