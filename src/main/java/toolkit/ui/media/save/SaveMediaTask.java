/*
 * Saves a copy of a uri's content as new media. It picks a MIME type and a display name, inserts a
 * pending row, copies the bytes through the resolver and reports through the callback. Success and
 * failure both end in a callback call, and failures are also rethrown unchecked.
 */
package toolkit.ui.media.save;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.commons.android.library.core.media.MediaSettings;
import lib.commons.mediastore.MediaRepository;
import toolkit.ui.concurrent.BlockingTask;
import toolkit.ui.media.SavedMedia;

/**
 * Copies the media behind a uri into a new media store file placed by the settings, on the calling
 * thread.
 */
public class SaveMediaTask implements BlockingTask<SavedMedia> {

    public final MediaRepository repository;
    public final ContentResolver fileStore;
    public final MediaSettings settings;
    public final Uri source;
    public final SaveMediaCallback callback;

    public SaveMediaTask(MediaRepository repository, ContentResolver fileStore, MediaSettings settings, Uri source,
            SaveMediaCallback callback) {
        this.repository = repository;
        this.fileStore = fileStore;
        this.settings = settings;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public SavedMedia execute() {
        // The resolver's type wins; settings.mimeType is used only when the source reports none.
        String mimeType = fileStore.getType(source);
        if (mimeType == null) {
            mimeType = settings.mimeType;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // With a "Screenshot" prefix and "image/png" the name is "Screenshot.png"; a type with no
        // known extension gives the prefix alone.
        String displayName = settings.namePrefix + (extension == null ? "" : "." + extension);
        // Starts as null so the failure path can tell whether a row was inserted before the error.
        Uri target = null;
        try {
            target = repository.insertPending(settings, displayName, mimeType);
            // Both streams close before onSaved runs, so every byte is written before the row is
            // published.
            try (InputStream input = fileStore.openInputStream(source);
                 OutputStream output = fileStore.openOutputStream(target)) {
                // openInputStream and openOutputStream can return null; throwing here sends that
                // case down the failure path.
                if (input == null || output == null) {
                    throw new IOException("cannot open " + source + " or " + target);
                }
                // Copies 8 KiB at a time until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            SavedMedia media = new SavedMedia(target, displayName);
            callback.onSaved(media);
            return media;
        } catch (IOException | RuntimeException e) {
            callback.onFailed(target, e);
            // Rethrown unchecked, as BlockingTask's contract expects, after the callback has
            // cleaned up.
            throw new IllegalStateException("saving " + source + " failed", e);
        }
    }
}
