/*
 * Handles the edit action for one slider item. It builds the edit intent on a background thread
 * and logs an analytics event with the item's MIME type.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

import java.util.Objects;

import toolkit.core.analytics.AnalyticsEvent;
import lib.android.base.mvp.TaskResultHandler;
import bolts.Task;

public final class EditActionConsumer implements Consumer {
    public final MediaSliderFragment fragment;
    public final View view;

    public EditActionConsumer(MediaSliderFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        MediaSliderFragment fragment = this.fragment;
        View view = this.view;
        SliderItem item = (SliderItem) o;
        AsyncSliderPresenter viewModel = fragment.viewModel;
        // Throws NullPointerException before any work if the fragment's view model is not set yet.
        Objects.requireNonNull(viewModel);
        // EditIntentTask runs off the main thread, and the finished task goes to a
        // TaskResultHandler built on the same view model.
        Task.callInBackground(new EditIntentTask(viewModel, item)).continueWith(new TaskResultHandler(viewModel));
        // The event is logged at once, without waiting for the background task.
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(view.getContext());
        event.action = "edit";
        event.setItemType(item.getMimeType());
        event.log();
    }
}
