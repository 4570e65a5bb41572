/*
 * Runs the compress screen's two background jobs, loading the video's metadata and compressing it,
 * with bolts Tasks, and sends what happens to the views as actions. Both methods return null at
 * once. continueWith hands each finished task to MetadataResultConsumer or
 * CompressionResultConsumer. ProgressListener turns progress into SetProgressAction.
 * compressionStarted lets compression start only once per instance.
 */
package app.editor.video.compress;

import android.net.Uri;

import app.common.media.compress.CompressionProgressListener;
import lib.core.media.compress.CompressProgressListener;
import app.common.mvp.BasePresenter;

import java.util.concurrent.atomic.AtomicBoolean;
import bolts.Task;

/**
 * Presenter that starts compression at most once and passes its progress on to the attached views.
 */
public class CompressVideoViewModel extends BasePresenter implements VideoCompressor {
    /**
     * loadMetadata starts a load only while this is null.
     */
    public LoadResult loadResult;
    public final VideoCompressor callback;
    // Makes sure compression is started only once
    public final AtomicBoolean compressionStarted = new AtomicBoolean(false);
    /**
     * Turns progress values into SetProgressAction for the views. onDestroy sets it to null, so
     * code that reads it later must handle null.
     */
    public ProgressListener progressListener = new ProgressListener();

    public CompressVideoViewModel(VideoCompressor videoCompressor) {
        this.callback = videoCompressor;
    }

    @Override
    public LoadResult loadMetadata(Uri uri) {
        // Metadata is only requested while no result is stored. The return value is always null,
        // so the result arrives through MetadataResultConsumer.
        if (this.loadResult == null) {
            // callInBackground runs the callable on bolts' background executor, and continueWith
            // runs the consumer when the task finishes, whether it succeeded or failed.
            Task.callInBackground(new LoadMetadataCallable(this, uri)).continueWith(new MetadataResultConsumer(this));
        }
        return null;
    }

    @Override
    public Uri compress(OriginalVideoMetadata originalVideoMetadata, TargetVideoResolution targetVideoResolution, VideoQuality videoQuality, CompressProgressListener listener) {
        // getAndSet flips the flag atomically, so repeated or concurrent calls skip both the start
        // notice and the work.
        if (!this.compressionStarted.getAndSet(true)) {
            CompressionStartedAction startedAction = new CompressionStartedAction();
            // The start notice is queued before the background task is submitted.
            this.views.dispatch(startedAction);
            // The compression gets the listener from the caller, not this.progressListener.
            Task.callInBackground(new CompressVideoCallable(this, originalVideoMetadata, targetVideoResolution, videoQuality, listener)).continueWith(new CompressionResultConsumer(this));
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Only the listener reference is dropped; a running compression is not stopped here.
        this.progressListener = null;
    }

    public class ProgressListener implements CompressionProgressListener {
        private ProgressListener() {
        }

        @Override
        public void onProgress(float progress) {
            // Each progress value, such as 0.5f, becomes one SetProgressAction queued for the
            // views.
            CompressVideoViewModel.this.views.dispatch(new SetProgressAction(progress));
        }
    }
}
