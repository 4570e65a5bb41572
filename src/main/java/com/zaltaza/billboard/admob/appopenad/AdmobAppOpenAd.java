/*
 * Holds at most one app open ad. loadAd posts a LoadedRunnable through el.b; its run passes a new
 * yf2 to onAdLoaded, which stores it with its load time and tells the listener. The loading flag
 * keeps a second load from starting while one is pending. isAdAvailable gates both loading and
 * AppOpenAdDisplayer's showing, and release stops everything for good.
 */
package com.zaltaza.billboard.admob.appopenad;

import android.app.Application;
import android.os.SystemClock;

import e.f.b.b.e.a.el;
import e.f.b.b.e.a.yf2;
import lib.ads.AppOpenAd;
import timber.log.Timber;

/**
 * An AdMob app open ad for one ad unit: loads one ad at a time and keeps it until it is shown,
 * expires (after four hours) or is released. Its displayer shows it when the app comes to the
 * foreground.
 */
public class AdmobAppOpenAd implements AppOpenAd {

    /**
     * 4 h × 60 min × 60 s × 1000 ms = 14,400,000 ms.
     */
    public static final long EXPIRY_MILLIS = 4 * 60 * 60 * 1000L;

    public final Application application;
    public final String adUnitId;
    public AppOpenAdDisplayer appOpenAdDisplayer;

    public com.google.android.gms.ads.appopen.AppOpenAd ad;
    public long loadTime;
    public boolean loading;
    public boolean released;

    public AdmobAppOpenAd(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
    }

    /**
     * Whether a loaded ad is there and still fresh.
     */
    public boolean isAdAvailable() {
        // elapsedRealtime counts time since boot and ignores wall-clock changes. For example, an
        // ad loaded at 1,000 ms is still fresh at 14,400,999 ms and stale at 14,401,000 ms.
        return ad != null && SystemClock.elapsedRealtime() - loadTime < EXPIRY_MILLIS;
    }

    @Override
    public void loadAd(final Listener listener) {
        // If this instance is released, already loading, or holding a fresh ad, the call is
        // dropped and the listener hears nothing.
        if (released || loading || isAdAvailable()) {
            return;
        }
        loading = true;
        Timber.d("loading app open ad unit=%s", adUnitId);
        // The SDK stand-in has no ad request for app open ads: its one kind of app open ad is the
        // blank ad, handed over on the main thread as a load callback would be.
        el.b.post(new LoadedRunnable(this, listener));
    }

    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd loadedAd, Listener listener) {
        loading = false;
        // loading is cleared before this check, but a result that arrives after release is thrown
        // away, so a released instance never holds an ad again.
        if (released) {
            return;
        }
        ad = loadedAd;
        loadTime = SystemClock.elapsedRealtime();
        listener.onAdLoaded();
    }

    /**
     * Drops the ad and stops showing it on foreground.
     */
    @Override
    public void release() {
        released = true;
        ad = null;
        // The displayer is released too when one has been assigned to appOpenAdDisplayer.
        if (appOpenAdDisplayer != null) {
            appOpenAdDisplayer.release();
        }
    }

    /**
     * Delivers a loaded ad.
     */
    public static final class LoadedRunnable implements Runnable {

        public final AdmobAppOpenAd appOpenAd;
        public final Listener listener;

        public LoadedRunnable(AdmobAppOpenAd appOpenAd, Listener listener) {
            this.appOpenAd = appOpenAd;
            this.listener = listener;
        }

        @Override
        public void run() {
            appOpenAd.onAdLoaded(new yf2(), listener);
        }
    }
}
