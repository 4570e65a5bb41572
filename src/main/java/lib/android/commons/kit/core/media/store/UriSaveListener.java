/*
 * Called by ImageUriSaver after the JPEG is written. onSaved first clears the pending flag where
 * that applies, then passes the uri to the SaveSession.
 */
package lib.android.commons.kit.core.media.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.media.editor.image.actions.SaveSession;
import lib.android.commons.kit.core.media.ImageFile;

/**
 * Finishes a written image: makes a pending MediaStore row visible and reports the uri to the
 * save session.
 */
public class UriSaveListener {

    public final ImageFile imageFile;
    public final Uri mediaStore;
    public final SaveSession saveSession;

    public UriSaveListener(ImageFile imageFile, Uri mediaStore, SaveSession saveSession) {
        this.imageFile = imageFile;
        this.mediaStore = mediaStore;
        this.saveSession = saveSession;
    }

    public void onSaved(ContentResolver resolver, Uri uri) {
        // The row is updated only when the image was written pending, the device runs Q or later
        // (IS_PENDING exists only from Q on), and the uri is not a file uri, which has no
        // MediaStore row to update.
        if (imageFile.pending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !"file".equals(uri.getScheme())) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        saveSession.onSaved(uri);
    }
}
