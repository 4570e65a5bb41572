/*
 * Background task body that runs the exporter's blocking export for one Uri. It returns the
 * resulting ViewCommand, and an IOException fails the task.
 */
package app.userless.video.edit;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class LoadMediaCallable implements Callable {

    public final AsyncUriExporter loader;

    public final Uri uri;

    public LoadMediaCallable(AsyncUriExporter loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override
    public final Object call() throws IOException {
        // Called on the worker thread started by AsyncUriExporter.export.
        return loader.exportBlocking(uri);
    }
}
