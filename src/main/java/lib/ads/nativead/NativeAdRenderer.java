package lib.ads.nativead;

import e.f.b.b.a.w.j_2;

import lib.ads.AdRenderer;

/**
 * Puts a loaded native ad on screen.
 */
public interface NativeAdRenderer extends AdRenderer {

    void onNativeAdLoaded(j_2 nativeAd);
}
