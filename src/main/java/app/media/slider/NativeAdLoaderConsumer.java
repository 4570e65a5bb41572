/*
 * For a given SliderView, creates an AdMob native ad with the view's context, stores it on the
 * SliderAd and attaches a SliderAdCallback.
 */
package app.media.slider;

import com.zaltaza.billboard.AbstractAd;
import com.zaltaza.billboard.admob.AdmobNativeAd;
import com.tools.screenshot.media.slider.SliderAd;

import java.util.function.Consumer;

import java.util.Objects;

public final class NativeAdLoaderConsumer implements Consumer {
   public final SliderAd ad;

   public NativeAdLoaderConsumer(SliderAd ad) {
      this.ad = ad;
   }

   @Override
   public final void accept(Object o) {
      SliderAd sliderAd = this.ad;
      SliderView view = (SliderView) o;
      Objects.requireNonNull(sliderAd);
      AbstractAd nativeAd = new AdmobNativeAd(view.getContext(), "ca-app-pub-0000000000000000/0000000000");
      // Stored before the listener is set, so SliderAdLoadedConsumer can read sliderAd.ad once
      // loading finishes.
      sliderAd.ad = nativeAd;
      nativeAd.setListener(new SliderAdCallback(sliderAd));
   }
}
