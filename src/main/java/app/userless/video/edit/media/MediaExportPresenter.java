/*
 * Adds nothing to AsyncUriExporter except requiring a BlockingMediaExporter as the exporter it
 * wraps.
 */
package app.userless.video.edit.media;

import app.userless.video.edit.AsyncUriExporter;

/**
 * Runs a BlockingMediaExporter's export in the background and hands the result to the screen.
 */
public class MediaExportPresenter extends AsyncUriExporter {

    public MediaExportPresenter(BlockingMediaExporter blockingExporter) {
        super(blockingExporter);
    }
}
