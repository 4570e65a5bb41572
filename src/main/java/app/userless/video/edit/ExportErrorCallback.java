/*
 * A Bolts continuation that runs after an export task. A successful task's result is posted to
 * exporter.views as it is, so the export must produce a command the views can run. A failed task
 * is logged with its error, and a RefreshCommand takes the result's place.
 */
package app.userless.video.edit;

import lib.commons.mvp.ViewCommand;

import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Ends a background export: the command the export made goes to the exporter's views; a failed
 * export is logged and the views are told to refresh.
 */
public final class ExportErrorCallback implements Continuation<Object, Void> {

    public final AsyncUriExporter exporter;

    public ExportErrorCallback(AsyncUriExporter exporter) {
        this.exporter = exporter;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isFaulted()) {
            Timber.e(task.getError(), "export failed");
            // The views get no details of the failure, and RefreshCommand casts its target to
            // ExportView.
            exporter.views.post(new RefreshCommand());
        } else {
            exporter.views.post(task.getResult());
        }
        // The continuation's own type is Void, so null is the only result it can give.
        return null;
    }

    /**
     * Refreshes an ExportView.
     */
    public static final class RefreshCommand implements ViewCommand {

        @Override
        public void execute(Object view) {
            ((ExportView) view).refresh();
        }
    }
}
