/*
 * A screen listener that reloads the countdown text of the settings fragment's view model. For
 * each reported screen, it runs OverlayMessageCallable on a background thread and passes the
 * finished task to TextResultHandler. Both objects get the same view model, which is read from the
 * fragment at call time.
 */
package app.settings.fragment;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

import bolts.Task;

import common.base.screen.Screen;
import common.base.screen.ScreenListener;
import app.recorder.countdown.CountdownPresenter;
import app.recorder.countdown.OverlayMessageCallable;
import app.recorder.countdown.TextResultHandler;

import java.util.Objects;

/**
 * Once the recorder settings' permission request is answered, reloads the countdown text of the
 * fragment's countdown presenter.
 */
public final class CountdownTextReloader implements ScreenListener {

    public final ScreenRecorderSettingsFragment fragment;

    public CountdownTextReloader(ScreenRecorderSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScreen(Screen screen) {
        // Read on every call, so a new view model set on the fragment is picked up.
        final CountdownPresenter screenRecorderViewModel = this.fragment.screenRecorderViewModel;
        // Each reported screen hands the fragment's view model to both the callable and the result
        // handler; a null view model throws here, before either is built.
        Objects.requireNonNull(screenRecorderViewModel);
        // callInBackground runs the callable off the calling thread. continueWith gives the
        // finished task, whether it succeeded or failed, to TextResultHandler.
        Task.callInBackground(new OverlayMessageCallable(screenRecorderViewModel))
            .continueWith(new TextResultHandler(screenRecorderViewModel));
    }
}
