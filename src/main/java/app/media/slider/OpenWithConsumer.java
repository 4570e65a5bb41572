/*
 * Handles "open with" for a slider item. ViewIntentTask builds the view intent on a background
 * thread, and a TaskResultHandler on the view model receives the finished task. An "open_with"
 * analytics event with the item's MIME type is logged straight away.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import java.util.Objects;

import toolkit.core.analytics.AnalyticsEvent;
import lib.android.base.mvp.TaskResultHandler;
import bolts.Task;

public final class OpenWithConsumer implements Consumer {
   public final MediaSliderFragment fragment;

   public OpenWithConsumer(MediaSliderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      MediaSliderFragment fragment = this.fragment;
      SliderItem item = (SliderItem) o;
      AsyncSliderPresenter viewModel = fragment.viewModel;
      Objects.requireNonNull(viewModel);
      Task.callInBackground(new ViewIntentTask(viewModel, item)).continueWith(new TaskResultHandler(viewModel));
      // requireContext throws if the fragment is detached.
      AnalyticsEvent event = c.u.AppAnalytics.newEvent(fragment.requireContext());
      event.action = "open_with";
      event.setItemType(item.getMimeType());
      event.log();
   }
}
