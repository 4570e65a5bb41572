/*
 * Builds one ACTION_SEND_MULTIPLE intent holding every uri and one MIME type for all of them, then
 * opens it through the system chooser from the given fragment.
 */
package common.core.intent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Shares several media uris through the system chooser (ACTION_SEND_MULTIPLE).
 */
public class ShareIntentStarter implements IntentStarter {

    public final ArrayList<Uri> uris;
    public final String mimeType;

    public ShareIntentStarter(ArrayList<Uri> uris, String mimeType) {
        this.uris = uris;
        this.mimeType = mimeType;
    }

    @Override
    public void start(Fragment fragment) {
        // The read-grant flag lets the chosen app open the content uris; without it, content it
        // has no access to fails to load there.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType(mimeType)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // A null chooser title leaves the system's default title.
            fragment.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            // With no app able to take the intent, the share is dropped after a warning and the
            // caller is not told.
            Timber.w(e, "no app takes %d shared uris", uris.size());
        }
    }
}
