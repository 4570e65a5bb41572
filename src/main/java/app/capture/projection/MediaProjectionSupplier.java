/*
 * Creates a media projection from the holder's stored permission response and registers the
 * holder's stop callback on it. It then stores the projection in the holder and returns it, so the
 * holder can later stop it.
 */
package app.capture.projection;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import java.util.function.Supplier;

public final class MediaProjectionSupplier implements Supplier<MediaProjection> {

    public final MediaProjectionHolder holder;
    public final Context context;

    public MediaProjectionSupplier(MediaProjectionHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public MediaProjection get() {
        final MediaProjectionManager mediaProjectionManager = (MediaProjectionManager)
                context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // This needs holder.target to be set (see isResponseAvailable); without it, the
        // dereference throws NullPointerException.
        holder.projection = mediaProjectionManager.getMediaProjection(
                holder.target.getResultCode(),
                holder.target.getIntent()
        );
        // With a null handler, the callback runs on the calling thread's looper.
        holder.projection.registerCallback(holder.callback, null);
        return holder.projection;
    }
}
