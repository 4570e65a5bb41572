/*
 * Consumer that removes the activity's appViewModel from the listeners of the capture service's
 * recording controller, which undoes what AddListenerConsumer registered.
 */
package app.screen;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class RemoveListenerConsumer implements Consumer<CaptureService> {
    public final MainActivity activity;

    public RemoveListenerConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CaptureService captureService) {
        // The model is read from the activity when accept runs, so this removal matches only if
        // the activity still holds the same model reference that was added.
        captureService.getRecordingController().listeners.removeListener(this.activity.appViewModel);
    }

    @Override
    public Consumer<CaptureService> andThen(Consumer<? super CaptureService> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
