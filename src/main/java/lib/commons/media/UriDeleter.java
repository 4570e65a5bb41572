/*
 * Wraps the application's ContentResolver for MediaStore work. insert reserves a row (pending from
 * Android Q on), the caller writes through the returned uri, and complete clears the pending flag.
 * saveToMediaStore handles output that is already written, given either as a uri or as a file.
 */
package lib.commons.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Optional;

import lib.media.MediaResult;
import lib.media.query.MediaQuery;
import timber.log.Timber;

/**
 * The app's MediaStore helper on the ContentResolver: runs media queries, deletes uris, and makes
 * written media visible (clears the pending flag of a uri, or adds a row for a written file).
 */
public class UriDeleter {

    public final Context context;

    public UriDeleter(Context context) {
        // Keeps the application context, so the helper can outlive the context it was given.
        this.context = context.getApplicationContext();
    }

    public ContentResolver resolver() {
        return context.getContentResolver();
    }

    /** Runs the query and returns the rows it found. */
    public List<MediaResult> execute(MediaQuery query) {
        return query.run(context).getItems();
    }

    /** The rows the query finds; empty when nothing matches. */
    public List<MediaResult> query(MediaQuery query) {
        return execute(query);
    }

    /** Deletes the media row (and its file) behind the uri; true when a row was deleted. */
    public boolean delete(Uri uri) {
        // The resolver returns a row count: 0, for an unknown or already deleted uri, gives false,
        // and any positive count gives true.
        return resolver().delete(uri, null, null) > 0;
    }

    /**
     * Inserts a new entry and returns its uri, to be written through the resolver. From Android Q a
     * pending entry stays hidden until complete(); before Q the row points at a new empty file in
     * the public folder of its type.
     */
    public Uri insert(MediaEntry entry) throws IOException {
        boolean video = entry.type == MediaType.VIDEO;
        // VIDEO gets .mp4 and video/mp4, and every other type gets .jpg and image/jpeg; for
        // example, displayName "clip" as VIDEO becomes clip.mp4.
        String fileName = entry.displayName + (video ? ".mp4" : ".jpg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, only the row is inserted. A pending flag of 1 keeps it hidden until
            // publish clears it, and pending false makes it visible at once.
            values.put(MediaStore.MediaColumns.IS_PENDING, entry.pending ? 1 : 0);
        } else {
            File folder = Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            File file = new File(folder, fileName);
            // Read as (no folder and mkdirs fails) or (no file and createNewFile fails). An
            // existing folder and file pass, so an existing file of the same name is reused.
            if (!folder.isDirectory() && !folder.mkdirs() || !file.exists() && !file.createNewFile()) {
                throw new IOException("cannot create " + file);
            }
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        // A null uri becomes an IOException, like the folder errors, so callers handle a single
        // exception type.
        Uri uri = resolver().insert(MediaQuery.collectionUri(entry.type), values);
        if (uri == null) {
            throw new IOException("the media store refused " + entry);
        }
        return uri;
    }

    /** Makes a pending entry visible to other apps (Android Q and up) and returns its uri. */
    public Uri publish(MediaType type, Uri uri) {
        // Before Q nothing is updated, and the uri is returned as it was given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver().update(uri, values, null, null);
        }
        return uri;
    }

    /** Completes an entry that was inserted as pending: it is published. */
    public Uri complete(MediaType type, Uri uri) {
        return publish(type, uri);
    }

    /**
     * Makes a finished recording or image visible in MediaStore. A content uri is published; a
     * file path gets a new row pointing at the file. Empty when that fails.
     */
    public Optional<Uri> saveToMediaStore(MediaType type, Object output) {
        try {
            if (output instanceof Uri) {
                // A uri counts as an already reserved entry and is only published; no new row is
                // added.
                return Optional.of(publish(type, (Uri) output));
            }
            // Anything else is treated as a file: a File is used as it is, and any other object
            // through its string form as a path.
            File file = output instanceof File ? (File) output : new File(String.valueOf(output));
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, type == MediaType.VIDEO ? "video/mp4" : "image/jpeg");
            // file.length() is 0 for a missing file, so SIZE is then 0.
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            return Optional.ofNullable(resolver().insert(MediaQuery.collectionUri(type), values));
        } catch (RuntimeException e) {
            Timber.e(e, "saveToMediaStore failed for output=%s", output);
            return Optional.empty();
        }
    }
}
