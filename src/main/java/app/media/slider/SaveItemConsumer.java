/*
 * Makes the slider item handed to it the current item by running SaveItemCallable through
 * Task.callInBackground.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import java.util.Objects;
import bolts.Task;

public final class SaveItemConsumer implements Consumer {
   public final MediaSliderFragment fragment;

   public SaveItemConsumer(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      MediaSliderFragment fragment = this.fragment;
      SliderItem item = (SliderItem) o;
      AsyncSliderPresenter viewModel = fragment.viewModel;
      Objects.requireNonNull(viewModel);
      // No continuation is chained, unlike the share, edit and open-with consumers, so nothing
      // here reacts to the task finishing.
      Task.callInBackground(new SaveItemCallable(viewModel, item));
   }
}
