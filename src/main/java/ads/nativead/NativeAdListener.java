/*
 * Receives the UnifiedNativeAd itself; AdsManager.register is how listeners attach.
 */
package ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Hears of a loaded native ad.
 */
public interface NativeAdListener {

    void onNativeAdLoaded(UnifiedNativeAd nativeAd);
}
