package app.userless.video.edit.media;

import android.net.Uri;

import app.userless.video.edit.UriExporter;

import java.io.IOException;

/**
 * The blocking side of a media export: export(uri) makes the new entry and saveVideo writes the
 * video into it.
 */
public interface BlockingMediaExporter extends UriExporter {

    /**
     * Runs on the calling thread until writing ends. Failures come back as IOException for the
     * caller to handle.
     */
    void saveVideo(Uri uri, Uri targetUri) throws IOException;
}
