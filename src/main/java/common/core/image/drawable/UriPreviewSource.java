/*
 * Produces a Drawable for one content uri by loading a thumbnail at most once per instance. From
 * Android 10 on, loadThumbnail asks the ContentResolver for a system thumbnail. Earlier versions
 * take the MIME type: video uris go through loadVideoFrame and all others through decodeSampled.
 * Any exception on these paths is logged and becomes a null bitmap, and getDrawable turns that
 * into a null drawable.
 */
package common.core.image.drawable;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import java.io.InputStream;

import timber.log.Timber;

/**
 * The preview of a stored image or video, read from its content URI as a small thumbnail (the
 * system thumbnail from Android 10 on, else a subsampled decode or a video frame). The bitmap is
 * kept once read, so rebinding the item does not read it again.
 */
public class UriPreviewSource implements PreviewSource {

    /** Longest side of the thumbnail, in pixels. */
    public static final int THUMBNAIL_SIZE = 256;

    public final Uri uri;
    /**
     * Stays null until a load succeeds, so after a failed load the next getDrawable call tries
     * again.
     */
    public Bitmap bitmap;

    public UriPreviewSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Drawable getDrawable(Context context) {
        // Each call wraps the same cached bitmap in a new BitmapDrawable.
        if (bitmap == null) {
            bitmap = loadThumbnail(context.getContentResolver());
        }
        // No picture (a removed file or an unreadable one) leaves the view empty.
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public final Bitmap loadThumbnail(ContentResolver resolver) {
        try {
            // The size asked for is a bound box, and the system thumbnail can come back with a
            // different size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return resolver.loadThumbnail(uri, new Size(THUMBNAIL_SIZE, THUMBNAIL_SIZE), null);
            }
            String type = resolver.getType(uri);
            if (type != null && type.startsWith("video/")) {
                return loadVideoFrame(resolver);
            }
            return decodeSampled(resolver);
        } catch (Exception e) {
            Timber.w(e, "no preview for %s", uri);
            return null;
        }
    }

    public final Bitmap decodeSampled(ContentResolver resolver) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first decode reads only the dimensions and consumes the stream, so the pixels are
        // read from a second stream opened on the same uri.
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Halves the size until the longest side is at most twice the thumbnail size.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > THUMBNAIL_SIZE * 2) {
            // For a 4000 by 3000 image the sample size goes from 1 to 2 to 4 to 8, where the
            // longest side is 500, within 512, so the decode is about 500 by 375.
            options.inSampleSize *= 2;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    public final Bitmap loadVideoFrame(ContentResolver resolver) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (android.os.ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r")) {
            retriever.setDataSource(descriptor.getFileDescriptor());
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            // For a 1920 by 1080 frame the scale is 256 / 1920, about 0.133, which gives 256 by
            // 144; a frame whose longest side is at most 256 comes back unscaled.
            float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(frame.getWidth(), frame.getHeight()));
            return scale < 1f ? Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale),
                    Math.round(frame.getHeight() * scale), true) : frame;
        } finally {
            // The retriever is released on every path, including early returns and exceptions, and
            // the descriptor is closed by try-with-resources.
            retriever.release();
        }
    }
}
