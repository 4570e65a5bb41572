/*
 * Contract for turning a source Uri into the Uri of an exported copy; export may throw
 * IOException.
 */
package app.userless.video.edit;

import android.net.Uri;

import java.io.IOException;

public interface UriExporter {

    Uri export(Uri uri) throws IOException;
}
