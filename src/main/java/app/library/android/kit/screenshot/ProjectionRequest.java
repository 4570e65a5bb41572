package app.library.android.kit.screenshot;

import android.media.projection.MediaProjection;

/**
 * One screenshot to take from a running media projection.
 */
public class ProjectionRequest {

    public final MediaProjection projection;

    public ProjectionRequest(MediaProjection projection) {
        this.projection = projection;
    }
}
