/*
 * Asynchronous exporter whose delegate is a ProcessingUriExporter. Its exportBlocking turns a
 * VideoProcessingException into an ExportFailedCommand so the view can show an error. Any other
 * IOException still fails the background task.
 */
package app.userless.video.edit.fallback;

import android.net.Uri;

import app.userless.video.edit.AsyncUriExporter;
import app.userless.video.edit.ExportResultCommand;

import lib.commons.mvp.ViewCommand;
import lib.core.video.VideoProcessingException;

import java.io.IOException;

public class FallbackExporter extends AsyncUriExporter implements ProcessingUriExporter {

    public FallbackExporter(ProcessingUriExporter exporter) {
        super(exporter);
    }

    // A processing failure is reported to the view instead of failing the task.
    @Override
    public ViewCommand exportBlocking(Uri uri) throws IOException {
        try {
            return new ExportResultCommand(delegate.export(uri));
        } catch (VideoProcessingException e) {
            // The failure command carries no Uri. ErrorView.showError is what it needs from the
            // view.
            return new ExportFailedCommand();
        }
    }
}
