/*
 * Trims a video into a new media store entry. trim() makes a file name, builds VIDEO media
 * settings and reserves an output Uri through MediaReservation, then runTrim writes the selected
 * range into it. On success the entry is published and the published Uri returned. On failure the
 * reserved Uri is deleted in the background and the error is thrown again.
 */
package app.editor.video.trim;

import android.content.Context;
import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import app.media.task.MediaSettingsFactory;

import common.util.LiveDataUtils;

import app.commons.android.library.core.media.MediaSettings;
import lib.commons.media.UriDeleter;
import lib.commons.core.mediastore.pending.EncoderConfig;
import lib.commons.core.mediastore.pending.MediaReservation;
import lib.commons.videoeditor.TrimRequest;
import lib.commons.videoeditor.UriInput;
import lib.commons.videoeditor.VideoEditor;
import lib.commons.videoeditor.VideoEditorException;
import lib.commons.videoeditor.request.RequestBuilder;
import bolts.Task;

public class VideoTrimmer {

    public final Context context;
    public final UriDeleter mediaRepository;
    public final VideoEditor processor;
    public final MediaSettingsFactory mediaSessionFactory;
    public final EncoderConfig encoderConfig;

    public VideoTrimmer(VideoEditor processor, Context context, UriDeleter mediaRepository, MediaSettingsFactory mediaSessionFactory, EncoderConfig encoderConfig) {
        this.processor = processor;
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.mediaSessionFactory = mediaSessionFactory;
        this.encoderConfig = encoderConfig;
    }

    public Uri trim(Uri videoUri, long trimStartMs, long trimEndMs, boolean muteVideo) {
        String fileName = LiveDataUtils.newFileName();
        MediaSettings settings = mediaSessionFactory.createSettingsBuilder(MediaType.VIDEO, fileName, true).build();
        TrimSessionCallback sessionCallback = new TrimSessionCallback(this, settings);
        MediaReservation reservation = new MediaReservation(settings, encoderConfig.store, sessionCallback);
        // The output Uri exists before any editing starts, which is why both catch blocks must
        // remove it.
        Uri trimmedVideo = (Uri) reservation.execute();
        try {
            runTrim(videoUri, trimStartMs, trimEndMs, muteVideo, trimmedVideo);
            // The caller gets the Uri returned by publish, not the reserved trimmedVideo.
            return mediaRepository.publish(MediaType.VIDEO, trimmedVideo);
        } catch (VideoEditorException e) {
            // Deletion is queued on a background task and not awaited, so the exception reaches
            // the caller before cleanup is done.
            Task.callInBackground(new UriDeleteAction(this, trimmedVideo));
            throw e;
        } catch (Exception e) {
            Task.callInBackground(new UriDeleteAction(this, trimmedVideo));
            throw new RuntimeException("mediaMuxerVideoEditor.trimVideo failed!", e);
        }
    }

    /**
     * Builds a TrimRequest from the source Uri, the output Uri bound with the context, the start
     * and end values and the mute flag, and executes it on the editor.
     */
    public final void runTrim(Uri videoUri, long trimStartMs, long trimEndMs, boolean muteVideo, Uri trimmedVideo) {
        RequestBuilder builder = new TrimRequest.Builder();
        builder.input = new UriInput(videoUri);
        // setOutput returns the base builder type, hence the cast back to TrimRequest.Builder to
        // set the trim fields.
        TrimRequest.Builder request = (TrimRequest.Builder) builder.setOutput(context, trimmedVideo);
        request.startMs = trimStartMs;
        request.endMs = trimEndMs;
        request.mute = muteVideo;
        this.processor.execute((TrimRequest) request.build());
    }
}
