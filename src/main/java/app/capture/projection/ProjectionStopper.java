/*
 * Calls stop on the projection it is given, through one shared stateless instance; a null
 * projection throws NullPointerException.
 */
package app.capture.projection;

import android.media.projection.MediaProjection;

import java.util.function.Consumer;

/**
 * Stops a running media projection; its callback then clears the holder's field.
 */
public final class ProjectionStopper implements Consumer<MediaProjection> {
    public static final ProjectionStopper instance = new ProjectionStopper();

    @Override
    public void accept(MediaProjection projection) {
        projection.stop();
    }
}
