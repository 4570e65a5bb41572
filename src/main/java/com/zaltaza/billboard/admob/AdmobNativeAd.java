/*
 * A native ad for one ad unit. When no ad is held, load passes a new z4 to
 * onUnifiedNativeAdLoaded, which stores it, calls onLoaded and then every registered
 * NativeAdListener. onRender hands the held ad to a NativeAdRenderer, and register replays it to
 * listeners that join late. onDestroy destroys the held ad, forgets it and the listeners, so a
 * later load builds a new one.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import com.tools.screenshot.advertisements.Ad;
import com.zaltaza.billboard.AbstractAd;

import java.util.ArrayList;
import java.util.List;

import ads.AdsManager;
import ads.nativead.NativeAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.z4;
import lib.ads.AdRenderer;
import lib.ads.nativead.NativeAdRenderer;
import timber.log.Timber;

/**
 * An AdMob native ad for one ad unit. The ads SDK here is a stand-in that answers every load with
 * a blank native ad at once; the loaded ad goes to the renderer and to every registered listener.
 */
public class AdmobNativeAd extends AbstractAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, AdsManager {

    public final Context context;
    public final String adUnitId;
    public final List<NativeAdListener> nativeAdListeners = new ArrayList<>();
    public UnifiedNativeAd nativeAd;

    public AdmobNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public Ad load() {
        Timber.v("loading native ad %s", adUnitId);
        // A held ad is reused, so repeated loads neither build a second ad nor notify the
        // listeners again; load returns this either way.
        if (nativeAd == null) {
            onUnifiedNativeAdLoaded(new z4());
        }
        return this;
    }

    /**
     * The SDK's load callback.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        nativeAd = ad;
        // onLoaded runs before the native listeners, so the inherited load signal fires first.
        onLoaded();
        // Iterating over a copy lets a listener register another listener during the callback
        // without a ConcurrentModificationException; register itself then tells the newcomer,
        // because nativeAd is already set.
        for (NativeAdListener listener : new ArrayList<>(nativeAdListeners)) {
            listener.onNativeAdLoaded(ad);
        }
    }

    @Override
    public void onRender(AdRenderer renderer) {
        // Renderers of other types, and calls made before a load, are ignored.
        if (renderer instanceof NativeAdRenderer && nativeAd != null) {
            ((NativeAdRenderer) renderer).onNativeAdLoaded(nativeAd);
        }
    }

    /**
     * Adds a listener; one added after the load hears of the loaded ad at once.
     */
    @Override
    public void register(NativeAdListener listener) {
        // A null listener is ignored rather than stored, so the loops never meet one.
        if (listener == null) {
            return;
        }
        nativeAdListeners.add(listener);
        if (nativeAd != null) {
            listener.onNativeAdLoaded(nativeAd);
        }
    }

    @Override
    public void onDestroy() {
        if (nativeAd instanceof z4) {
            try {
                ((z4) nativeAd).a.destroy();
            } catch (RemoteException exception) {
                // A RemoteException from destroy goes to e_2.Z1, and the cleanup continues.
                e_2.Z1("", exception);
            }
        }
        // Clearing both lets this instance load afresh and drops its references to the listeners.
        nativeAd = null;
        nativeAdListeners.clear();
        super.onDestroy();
    }
}
