/*
 * Turns a VideoController into one blocking call. compress() chooses an output file, wraps the
 * caller's progress listener in a new ControllerListener, and runs convertVideo on the calling
 * thread. It then returns the output's file URI or throws with the failure reason the controller
 * reported. Each call gets its own ControllerListener, so failure reasons never carry over between
 * calls.
 */
package lib.core.media.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.vincent.videocompressor.VideoController;

import java.io.File;

/**
 * Runs the shared VideoController for one compression: picks the output file in the app's movies
 * folder, passes progress on to a CompressProgressListener and turns a reported failure into an
 * exception.
 */
public class VideoControllerAdapter {
    public final VideoController controller;

    public final Context context;

    public VideoControllerAdapter(VideoController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    /**
     * Re-encodes source at width x height and bitRate bits per second and returns the file URI of the
     * new video. Blocks until done; throws when the video cannot be compressed.
     */
    public Uri compress(Uri source, int width, int height, int bitRate, CompressProgressListener listener) {
        // Falls back to a movies folder in internal storage when getExternalFilesDir returns null,
        // which happens when shared storage is not available.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (folder == null) {
            folder = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        // mkdirs is tried only when the folder is missing; if it fails, the conversion stops
        // before the controller writes anything.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("Could not create " + folder);
        }
        File output = new File(folder, "compressed_" + System.currentTimeMillis() + ".mp4");
        ControllerListener controllerListener = new ControllerListener(listener);
        // Blocks until the controller finishes; progress arrives on controllerListener during the
        // call, and onFailure sets the text read below.
        boolean done = controller.convertVideo(context, source, output, width, height, bitRate, controllerListener);
        if (!done) {
            throw new RuntimeException("Video compression failed: " + controllerListener.failure
                    + ". uri=" + source);
        }
        return Uri.fromFile(output);
    }

    /** Forwards the controller's progress and keeps the reason of a failure. */
    static final class ControllerListener implements VideoController.CompressListener {
        final CompressProgressListener listener;

        /**
         * Null unless onFailure was called before convertVideo returned.
         */
        String failure;

        ControllerListener(CompressProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgress(float percent) {
            // The caller's listener is optional; when it is null, progress is dropped.
            if (listener != null) {
                listener.onProgressChanged(percent);
            }
        }

        @Override
        public void onFailure(String reason) {
            failure = reason;
        }
    }
}
