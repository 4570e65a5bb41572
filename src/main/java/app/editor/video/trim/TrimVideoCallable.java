/*
 * Each trim gets its own instance, because all inputs are fixed at construction and the check and
 * the trim run together in call.
 */
package app.editor.video.trim;

import android.net.Uri;

import java.util.concurrent.Callable;

import lib.commons.core.state.ViewState;

/**
 * The background part of a trim: a range shorter than MIN_DURATION_MS ends in MinDurationState;
 * otherwise the task's trimmer writes the range and the job ends in ShareVideoState with the new
 * video. A failed trim throws, which the following continuation turns into an error state.
 */
public final class TrimVideoCallable implements Callable<ViewState> {

    public static final long MIN_DURATION_MS = 1000;

    public final TrimVideoTask task;
    public final Uri videoUri;
    public final long trimStartMs;
    public final long trimEndMs;
    public final boolean muteVideo;

    public TrimVideoCallable(TrimVideoTask task, Uri videoUri, long trimStartMs, long trimEndMs, boolean muteVideo) {
        this.task = task;
        this.videoUri = videoUri;
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        this.muteVideo = muteVideo;
    }

    @Override
    public ViewState call() {
        // Works on the length: 2500 to 3200 ms is 700 and stops here, exactly 1000 goes on to
        // trim, and an end before the start gives a negative length and stops here too.
        if (trimEndMs - trimStartMs < MIN_DURATION_MS) {
            return MinDurationState.MIN_DURATION_STATE;
        }
        // Exceptions from trim are not caught here.
        Uri trimmedUri = task.trimmer.trim(videoUri, trimStartMs, trimEndMs, muteVideo);
        task.trimmedUris.add(videoUri);
        return new ShareVideoState(trimmedUri);
    }
}
