/*
 * View contract for the export screen: it receives the exported Uri and can be asked to refresh.
 */
package app.userless.video.edit;

import android.net.Uri;

import lib.core.view.BaseView;

public interface ExportView extends BaseView {

    void onResult(Uri uri);

    void refresh();
}
