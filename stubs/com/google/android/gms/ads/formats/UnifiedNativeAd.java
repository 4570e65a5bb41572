package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (an ad service, not rebuilt here): the
 * unified native ad; e.f.b.b.e.a.z4 is the one kind there is. Its listener
 * OnUnifiedNativeAdLoadedListener hears onUnifiedNativeAdLoaded(ad) when one has loaded.
 */
public abstract class UnifiedNativeAd {

    /** Hears of a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
