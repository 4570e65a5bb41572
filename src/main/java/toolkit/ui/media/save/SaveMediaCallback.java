/*
 * Finishes a media save for SaveMediaTask. On success it has the repository save the row and then
 * tells the listener; on failure it deletes the row, if one was made, and passes the error on.
 */
package toolkit.ui.media.save;

import android.net.Uri;

import app.commons.android.library.core.media.MediaSettings;
import app.watermark.image.ImageSaveListener;
import lib.commons.mediastore.MediaRepository;
import toolkit.ui.media.SavedMedia;

/**
 * Ends a save: publishes the written row and tells the listener, or removes the half-written row
 * when writing failed.
 */
public class SaveMediaCallback {

    public final MediaSettings settings;
    public final MediaRepository repository;
    public final ImageSaveListener listener;

    public SaveMediaCallback(MediaSettings settings, MediaRepository repository, ImageSaveListener listener) {
        this.settings = settings;
        this.repository = repository;
        this.listener = listener;
    }

    public void onSaved(SavedMedia media) {
        // The row is saved before the listener hears of it.
        repository.save(media.uri);
        listener.onSaved(media);
    }

    public void onFailed(Uri uri, Throwable error) {
        // A null uri means the failure came before any row was inserted, so there is nothing to
        // delete.
        if (uri != null) {
            repository.delete(uri);
        }
        listener.onFailed(error);
    }
}
