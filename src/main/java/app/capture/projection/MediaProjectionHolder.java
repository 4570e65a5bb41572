/*
 * Keeps the projection permission response and the live media projection created from it by
 * MediaProjectionSupplier. Here the projection is stopped and cleared when the service stops, and
 * the callback clears it when the platform ends it. Starting does nothing.
 */
package app.capture.projection;

import android.media.projection.MediaProjection;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.service.CaptureService;

import app.capture.lifecycle.ComponentHolder;

import java.util.Optional;
import timber.log.Timber;

public class MediaProjectionHolder extends ComponentHolder<MediaProjectionResponse> {

    public volatile MediaProjection projection;
    public final MediaProjection.Callback callback = new ProjectionCallback();

    /**
     * The supplier needs a response before it can create a projection.
     */
    public boolean isResponseAvailable() {
        return target != null;
    }

    @Override
    public void onStart(CaptureService service) {

    }

    @Override
    public void onStop(CaptureService service) {
        // Any throwable raised while stopping is logged, so the field is still cleared afterwards.
        try {
            Optional.ofNullable(projection)
                    .ifPresent(ProjectionStopper.instance);
        } catch (Throwable e) {
            Timber.e(e);
        }
        projection = null;
    }

    public class ProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            super.onStop();
            projection = null;
            Timber.d("media projection is stopped!");
        }
    }
}
