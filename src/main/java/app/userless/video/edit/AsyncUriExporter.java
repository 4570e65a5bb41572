/*
 * Exporter that runs a delegate's export as a background task. export starts the task and returns
 * at once. LoadMediaCallable calls exportBlocking on the worker, and ExportErrorCallback runs
 * after the task ends.
 */
package app.userless.video.edit;

import android.net.Uri;

import app.common.mvp.BasePresenter;
import lib.commons.mvp.ViewCommand;

import java.io.IOException;
import bolts.Task;

public abstract class AsyncUriExporter extends BasePresenter implements UriExporter {

    public final UriExporter delegate;

    public AsyncUriExporter(UriExporter delegate) {
        this.delegate = delegate;
    }

    // Runs the export on a background task; the result is not returned here.
    @Override
    public Uri export(Uri uri) {
        // The exported Uri comes back as a ViewCommand from the task, not as the return value of
        // this call.
        Task.callInBackground(new LoadMediaCallable(this, uri)).continueWith(new ExportErrorCallback(this));
        return null;
    }

    public ViewCommand exportBlocking(Uri uri) throws IOException {
        // An IOException from the delegate propagates out of here and fails the background task.
        return new ExportResultCommand(delegate.export(uri));
    }
}
