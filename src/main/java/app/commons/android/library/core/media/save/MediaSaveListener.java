/*
 * Decides where a saved media file goes, then finishes or undoes the save. createDestination is
 * called first and names the file through callbacks.getFileName. After writing, the caller invokes
 * onWritten, or onFailed when anything went wrong, and each ends by telling callbacks the outcome.
 * On Android Q and up the destination is a pending MediaStore row; before Q it is a file uri in
 * settings.folderPath.
 */
package app.commons.android.library.core.media.save;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.commons.android.library.core.media.MediaSettings;

import app.screenshot.feedback.MediaSaveCallbacks;

import java.io.File;
import java.io.IOException;

import lib.commons.media.UriDeleter;
import lib.media.query.MediaQuery;

/**
 * Makes the destination of a media file from its settings (a pending MediaStore entry in the
 * relative folder on Android Q and up, a file in the absolute folder before), then publishes the
 * written entry or deletes it when writing failed.
 */
public class MediaSaveListener {

    public final MediaSettings settings;
    public final UriDeleter uriDeleter;
    public final MediaSaveCallbacks callbacks;

    public MediaSaveListener(MediaSettings settings, UriDeleter uriDeleter, MediaSaveCallbacks callbacks) {
        this.settings = settings;
        this.uriDeleter = uriDeleter;
        this.callbacks = callbacks;
    }

    public Uri createDestination(ContentResolver resolver) throws IOException {
        String name = callbacks.getFileName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, settings.mimeType);
            if (settings.relativeFolderPath != null) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, settings.relativeFolderPath);
            }
            // IS_PENDING 1 keeps the new row hidden from other apps until it is published in
            // onWritten.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaQuery.collectionUri(settings.mediaType), values);
            // insert returns null when MediaStore refuses the row. Turning that into an
            // IOException sends the caller down its failure path.
            if (uri == null) {
                throw new IOException("MediaStore refused " + name);
            }
            return uri;
        }
        File folder = new File(settings.folderPath);
        // A missing folder is created along with its parents. If that fails, no file uri is
        // returned.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Could not create folder " + folder);
        }
        return Uri.fromFile(new File(folder, name));
    }

    /**
     * Publishes the written entry; a written file gets its MediaStore row. Returns the uri the
     * media is found under.
     */
    public Uri onWritten(Uri uri) {
        Uri saved;
        // A file uri means the pre-Q path, so the file gets a MediaStore row. If saveToMediaStore
        // gives nothing back, the file uri itself is reported.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            saved = uriDeleter.saveToMediaStore(settings.mediaType, new File(uri.getPath())).orElse(uri);
        } else {
            saved = uriDeleter.publish(settings.mediaType, uri);
        }
        callbacks.onSaved(saved);
        return saved;
    }

    public void onFailed(Uri uri, Throwable error) {
        // uri is null when the destination was never made, so there is nothing to remove and only
        // the failure is reported.
        if (uri != null) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                new File(uri.getPath()).delete();
            } else {
                uriDeleter.delete(uri);
            }
        }
        callbacks.onFailed(error);
    }
}
