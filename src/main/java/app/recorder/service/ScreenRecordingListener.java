/*
 * Reacts to recording outcomes. On failure it shows an error message and, if options are known,
 * passes the output URI to SaveUriConsumer. On a normal stop it closes the result, saves its
 * output to the media store as video, and posts a notification for the saved URI.
 */
package app.recorder.service;

import android.content.Context;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;

import lib.commons.mediastore.MediaRepository;
import lib.android.commons.MessageUtils;
import lib.commons.media.UriDeleter;
import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import java.util.Optional;

public class ScreenRecordingListener implements StateCallbacks {
    public final UriDeleter mediaStore;
    public final Context context;
    public final MediaRepository mediaSaver;

    public RecordingOptions recordingOptions;

    public ScreenRecordingListener(
            UriDeleter mediaStore,
            Context context,
            MediaRepository mediaSaver
    ) {
        this.mediaStore = mediaStore;
        this.context = context;
        this.mediaSaver = mediaSaver;
    }

    @Override
    public void onRecordingFailed(Throwable throwable) {
        MessageUtils.showMessage(context, R.string.screen_recording_error_message);
        // recordingOptions stays null until the controller's onReady sets it, so a failure before
        // that only shows the message.
        Optional.ofNullable(recordingOptions)
                .map(OutputUriGetter.INSTANCE)
                .ifPresent(new SaveUriConsumer(this));
    }

    /**
     * A recorder that cannot start (ScreenRecordingController.onFailure) fails like one that
     * failed while recording.
     */
    @Override
    public void onStartFailed(Throwable throwable) {
        onRecordingFailed(throwable);
    }

    @Override
    public void onRecordingStopped(PlaybackError playbackError) {
        playbackError.close();
        // No notification is posted when saving yields no URI.
        mediaStore.saveToMediaStore(MediaType.VIDEO, playbackError.getOutput())
                .ifPresent(new RecordingNotifier(this));
    }
}
