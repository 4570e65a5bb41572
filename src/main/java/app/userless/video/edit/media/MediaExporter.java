/*
 * BaseUriExporter subclass that writes the video with a VideoExporter. The base class inserts,
 * deletes and completes the media store entry. saveVideo only builds an ExportRequest reading from
 * the source Uri and writing to the pending target, then runs it.
 */
package app.userless.video.edit.media;

import android.content.Context;
import android.net.Uri;

import app.userless.video.edit.BaseUriExporter;

import lib.commons.media.UriDeleter;
import lib.core.media.UriSource;
import lib.video.export.ExportRequest;
import lib.video.export.VideoExporter;
import lib.commons.videoeditor.request.RequestBuilder;

import java.io.IOException;

public class MediaExporter extends BaseUriExporter implements BlockingMediaExporter {

    public final VideoExporter exporter;
    public final Context context;

    public MediaExporter(UriDeleter delegate, VideoExporter exporter, Context context) {
        super(delegate);
        this.exporter = exporter;
        this.context = context;
    }

    @Override
    public void saveVideo(Uri uri, Uri targetUri) throws IOException {
        VideoExporter exporter = this.exporter;
        RequestBuilder builder = new ExportRequest.Builder();
        builder.source = new UriSource(uri);
        // The output is set with the stored context and targetUri, the pending entry the base
        // class inserted. An IOException here makes the base class delete that entry.
        exporter.export((ExportRequest) ((ExportRequest.Builder) builder.setOutput(context, targetUri)).build());
    }
}
