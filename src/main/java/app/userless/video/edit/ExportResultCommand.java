/*
 * Command that carries a Uri. Running it passes that Uri to the target ExportView's onResult.
 */
package app.userless.video.edit;

import android.net.Uri;

import lib.commons.mvp.ViewCommand;

public class ExportResultCommand implements ViewCommand {

    public final Uri uri;

    public ExportResultCommand(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void execute(Object o) {
        // The target must be an ExportView, or the cast throws ClassCastException.
        ExportView exportView = (ExportView) o;
        exportView.onResult(uri);
    }
}
