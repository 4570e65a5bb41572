/*
 * Passes a loaded native ad on to the slider's ad layout. It keeps the binder and binding chosen
 * in NativeAdSliderItem.bind, whose binding check decides reuse, and forwards them with the ad to
 * bindNativeAd.
 */
package app.media.slider;

import app.databinding.ItemSliderNativeAdBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import lib.ads.nativead.NativeAdRenderer;
import lib.ads.nativead.NativeAdViewBinder;

public final class NativeAdLoadedListener implements NativeAdRenderer {
   public final NativeAdViewBinder binder;
   public final ItemSliderNativeAdBinding binding;

   public NativeAdLoadedListener(NativeAdViewBinder binder, ItemSliderNativeAdBinding binding) {
      this.binder = binder;
      this.binding = binding;
   }

   @Override
   public final void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
      NativeAdSliderItem.bindNativeAd(this.binder, this.binding, nativeAd);
   }
}
