package app.userless.video.edit.fallback;

import app.userless.video.edit.ExportView;

/**
 * An ExportView that can also show an error, as ExportFailedCommand needs.
 */
public interface ErrorView extends ExportView {

    void showError();
}
