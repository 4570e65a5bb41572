/*
 * Native variant of GoogleAd that receives its loaded ad through the unified native ad listener,
 * keeps it in nativeAd and reports success to adListener. onDestroy releases a held ad and clears
 * the field before the parent cleanup; show does nothing.
 */
package com.tools.screenshot.advertisements.google;

import android.os.RemoteException;

import com.tools.screenshot.ads.AdShowRequest;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.z4;
import timber.log.Timber;

public class GoogleNativeAd extends GoogleAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public UnifiedNativeAd nativeAd;

    @Override
    public void loadAd() {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Timber.d("onUnifiedNativeAdLoaded");
        // The ad is stored before the listener is notified, so a listener reacting to onAdLoaded
        // already sees nativeAd set.
        this.nativeAd = nativeAd;
        adListener.onAdLoaded(this);
    }

    @Override
    public void show(AdShowRequest request) {
    }

    @Override
    public void onDestroy() {
        // The field is read into a local once, so the null check and the release use the same
        // reference.
        UnifiedNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            // Releases the SDK-side native ad.
            z4 nativeAdImpl = (z4) nativeAd;
            try {
                nativeAdImpl.a.destroy();
            } catch (RemoteException exception) {
                e_2.Z1("", exception);
            }
            // The field is cleared even when the release call failed, so a second onDestroy skips
            // the release.
            this.nativeAd = null;
        }
        super.onDestroy();
    }
}
