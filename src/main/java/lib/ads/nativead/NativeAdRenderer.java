/*
 * AdRenderer for native ads, told once a UnifiedNativeAd has loaded.
 */
package lib.ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import lib.ads.AdRenderer;

/**
 * Puts a loaded native ad on screen.
 */
public interface NativeAdRenderer extends AdRenderer {

    void onNativeAdLoaded(UnifiedNativeAd nativeAd);
}
