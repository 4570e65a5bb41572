/*
 * An interstitial for one ad unit. loadAd publishes the ad itself to the inherited loadedAd at
 * once, show calls the Interstitial's e(), and the two withAd overloads hand that Interstitial to
 * a callback or consumer only once a load has been requested.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import com.tools.screenshot.ads.AdShowRequest;
import com.tools.screenshot.advertisements.google.GoogleAd;

import app.ads.AdHolder;
import app.ads.callback.AdConsumer;
import lib.ads.AdCallback;
import lib.ads.AdManager;
import timber.log.Timber;

/**
 * A full screen AdMob interstitial for one ad unit. Without the ads SDK (see stubs/) loading gives
 * a blank ad at once; showing it (e() of the SDK ad type, or show) only logs.
 */
public class AdmobInterstitialAd extends GoogleAd implements AdManager, AdHolder {

    public final Context context;
    public final String adUnitId;
    public final Interstitial interstitial = new Interstitial(this);

    public AdmobInterstitialAd(Context context, String adUnitId) {
        // The application context is kept, so the ad does not hold on to the activity or other
        // context it was created from.
        this.context = context.getApplicationContext();
        this.adUnitId = adUnitId;
    }

    @Override
    public void loadAd() {
        Timber.v("interstitial loaded (blank) adUnitId=%s", adUnitId);
        loadedAd.postValue(this);
    }

    @Override
    public void show(AdShowRequest request) {
        interstitial.e();
    }

    @Override
    public void withAd(AdCallback callback) {
        // Before any load is requested the callback is never called.
        if (loadRequested.get()) {
            // The callback receives the interstitial through onDismiss, whether or not it was
            // shown.
            callback.onDismiss(interstitial);
        }
    }

    @Override
    public void withAd(AdConsumer consumer) {
        if (loadRequested.get()) {
            consumer.consume(interstitial);
        }
    }

    /**
     * The loaded SDK interstitial: e() shows it.
     */
    public static final class Interstitial implements e.f.b.b.a.m_2 {

        public final AdmobInterstitialAd ad;

        public Interstitial(AdmobInterstitialAd ad) {
            this.ad = ad;
        }

        @Override
        public void e() {
            // Only logs the ad unit; no view is shown.
            Timber.v("showing interstitial adUnitId=%s", ad.adUnitId);
        }
    }
}
