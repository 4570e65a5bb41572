package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class PrintActionConsumer implements Consumer {
   public final MediaSliderFragment fragment;

   public PrintActionConsumer(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Asks the view model for a print job on the chosen item. Then it calls
    * c.u.AppAnalytics.logEvent with "print_image".
    */
   @Override
   public final void accept(Object o) {
      MediaSliderFragment fragment = this.fragment;
      SliderItem item = (SliderItem) o;
      fragment.viewModel.createPrintJob(item);
      c.u.AppAnalytics.logEvent(fragment.requireContext(), "print_image");
   }
}
