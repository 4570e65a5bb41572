package ads.nativead;

import e.f.b.b.a.w.j_2;

/**
 * Hears of a loaded native ad.
 */
public interface NativeAdListener {

    void onNativeAdLoaded(j_2 nativeAd);
}
