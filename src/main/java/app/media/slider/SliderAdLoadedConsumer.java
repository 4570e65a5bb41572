/*
 * Takes the session object as a SliderView and hands it, through onAdReady, the ad stored on the
 * callback's SliderAd.
 */
package app.media.slider;

import java.util.function.Consumer;

public final class SliderAdLoadedConsumer implements Consumer {
   public final SliderAdCallback listener;

   public SliderAdLoadedConsumer(SliderAdCallback listener) {
      this.listener = listener;
   }

   @Override
   public final void accept(Object o) {
      SliderAdCallback listener = this.listener;
      ((SliderView) o).onAdReady(listener.ad.ad);
   }
}
