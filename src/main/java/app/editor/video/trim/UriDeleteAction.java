/*
 * Wraps a media-store delete as a Callable so it can run as a task; its answer is whatever the
 * trimmer's mediaRepository.delete returns for the uri.
 */
package app.editor.video.trim;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Deletes the media entry of a trim that failed; the result tells whether a row was deleted.
 */
public final class UriDeleteAction implements Callable<Boolean> {

    public final VideoTrimmer trimmer;
    public final Uri uri;

    public UriDeleteAction(VideoTrimmer trimmer, Uri uri) {
        this.trimmer = trimmer;
        this.uri = uri;
    }

    @Override
    public Boolean call() {
        return trimmer.mediaRepository.delete(uri);
    }
}
