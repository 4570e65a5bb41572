/*
 * Consumer for the selected item. It schedules building the set-as intent directly on a background
 * task, bypassing AsyncSliderPresenter.createSetAsIntent but taking the same path to the view, and
 * it logs a "set_wallpaper" event.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import corelib.base.mvp.CommandContinuation;
import java.util.function.Consumer;
import core.util.AnalyticsLogger;
import bolts.Task;

public final class SetWallpaperConsumer implements Consumer {

    public final MediaSliderFragment fragment;

    public SetWallpaperConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        MediaSliderFragment fragment = this.fragment;
        SliderItem item = (SliderItem) object;
        AsyncSliderPresenter presenter = fragment.viewModel;
        // Uses WallpaperIntentTask (set as); the IntentCommand it returns goes through CommandContinuation.
        Task.callInBackground(new WallpaperIntentTask(presenter, item)).continueWith(new CommandContinuation(presenter));
        // Logged as soon as the task is scheduled, before the intent exists. It is therefore
        // logged even if the task later fails.
        AnalyticsLogger.logEvent(fragment.requireContext(), "set_wallpaper");
    }
}
