/*
 * Consumer that adds the activity's appViewModel as a listener on the capture service's recording
 * controller. RemoveListenerConsumer reverses this, so the two are meant to be used as a pair.
 */
package app.screen;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class AddListenerConsumer implements Consumer<CaptureService> {

    public final MainActivity activity;

    public AddListenerConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CaptureService captureService) {
        // appViewModel is read when accept runs, not at construction, so the model registered is
        // the one the activity holds at that moment.
        captureService.getRecordingController().listeners.addListener(activity.appViewModel);
    }

    @Override
    public Consumer<CaptureService> andThen(Consumer<? super CaptureService> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
