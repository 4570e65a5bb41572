/*
 * Ad listener for one SliderAd. When the ad loads and the SliderAd has a session, that session is
 * passed to SliderAdLoadedConsumer.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.SliderAd;

import java.util.Optional;

import com.tools.screenshot.media.slider.AdListener;

public class SliderAdCallback implements AdListener {
   public final SliderAd ad;

   public SliderAdCallback(SliderAd ad) {
      this.ad = ad;
   }

   @Override
   public void onAdLoaded() {
      Optional.ofNullable(this.ad.session).ifPresent(new SliderAdLoadedConsumer(this));
   }
}
