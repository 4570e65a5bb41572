/*
 * Deletes the media at a uri through the receiver's uriDeleter and writes a debug log saying
 * whether the deletion succeeded.
 */
package app.screenshot.feedback;

import android.net.Uri;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import java.util.function.Consumer;

import timber.log.Timber;

/**
 * Deletes the media behind the uri through the receiver's MediaStore helper.
 */
public final class DeleteUriConsumer implements Consumer<Uri> {

    public final DeleteUriNotificationActionReceiver receiver;

    public DeleteUriConsumer(DeleteUriNotificationActionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void accept(Uri uri) {
        // The boolean result is only logged; a failed delete is neither retried nor reported to
        // the user.
        boolean deleted = receiver.uriDeleter.delete(uri);
        Timber.d("Deleted %s: %s", uri, deleted);
    }
}
