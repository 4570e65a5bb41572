/*
 * Creates the place a new media file will be written and remembers its uri by key. On Android Q
 * and up, insert adds a MediaStore row whose relative path is the type's standard directory
 * followed by folderName. Before Q it makes that public folder and returns a file uri, with no
 * MediaStore row. Either way the uri goes into UriIndex, whose find checks its map first and then,
 * on Q and up, queries MediaStore by display name across every media type.
 */
package app.mediastore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lib.media.query.MediaQuery;

/**
 * Makes the destinations of the app's new media files: a MediaStore row in the app's folder of
 * Movies or Pictures (Android Q and up), or a file in that folder before Q. Uris already made are
 * found again by the file's key through uriIndex.
 */
public class MediaStoreWriter {

    public final Context context;
    public final String folderName;
    public final UriIndex uriIndex;

    public MediaStoreWriter(Context context, String folderName) {
        // The application context is kept, so holding the writer does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.folderName = folderName;
        this.uriIndex = new UriIndex(this.context);
    }

    /**
     * Makes the destination of the file and indexes it under the file's key.
     */
    public Uri insert(MediaFile mediaFile) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, mediaFile.key);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(mediaFile.type));
            // For a video this is the Movies directory, then the separator, then folderName; any
            // other type goes under Pictures.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory(mediaFile.type) + File.separator + folderName);
            values.put(MediaStore.MediaColumns.DATE_TAKEN, mediaFile.timestamp);
            // Only a NewMediaFile can be pending; any other MediaFile is inserted with IS_PENDING
            // 0.
            boolean pending = mediaFile instanceof MediaFileFactory.NewMediaFile
                    && ((MediaFileFactory.NewMediaFile) mediaFile).pending;
            values.put(MediaStore.MediaColumns.IS_PENDING, pending ? 1 : 0);
            // A null result from the resolver becomes an exception, so callers never receive a
            // null uri.
            uri = context.getContentResolver().insert(MediaQuery.collectionUri(mediaFile.type), values);
            if (uri == null) {
                throw new IllegalStateException("MediaStore refused " + mediaFile);
            }
        } else {
            // Before Q the pending flag and timestamp are not applied; only the type's directory,
            // folderName and key are used.
            File folder = new File(Environment.getExternalStoragePublicDirectory(directory(mediaFile.type)), folderName);
            // isDirectory is checked first, so an existing folder passes without mkdirs; mkdirs
            // returns false when the folder cannot be made.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IllegalStateException("Could not create folder " + folder);
            }
            // The key becomes the file name; nothing is written here, only the destination is
            // returned.
            uri = Uri.fromFile(new File(folder, mediaFile.key));
        }
        // Indexing comes after success, so a failed insert leaves no entry; a second file with the
        // same key replaces the earlier uri.
        uriIndex.put(mediaFile.key, uri);
        return uri;
    }

    public static String mimeType(MediaType type) {
        // Any type other than VIDEO is treated as a PNG image.
        return type == MediaType.VIDEO ? "video/mp4" : "image/png";
    }

    public static String directory(MediaType type) {
        return type == MediaType.VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
    }

    /**
     * Uris of the app's media files by key (display name): the ones made in this process, else a
     * MediaStore row of that name (Android Q and up, pending rows included).
     */
    public static class UriIndex {
        public final Context context;
        /**
         * ConcurrentHashMap lets inserts and lookups run on different threads; it rejects null
         * keys and values, so a null key throws.
         */
        public final Map<String, Uri> uris = new ConcurrentHashMap<>();

        public UriIndex(Context context) {
            this.context = context;
        }

        public void put(String key, Uri uri) {
            uris.put(key, uri);
        }

        public Optional<Uri> find(String key) {
            Uri known = uris.get(key);
            if (known != null) {
                return Optional.of(known);
            }
            // Before Q nothing is queried, so only uris made in this process are found.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return Optional.empty();
            }
            ContentResolver resolver = context.getContentResolver();
            for (MediaType type : MediaType.values()) {
                // Pending rows are included, so a file that is still being written is found by its
                // name too.
                Uri collection = MediaQuery.includePending(MediaQuery.collectionUri(type), true);
                // Only _ID is projected, so column 0 below is the row id.
                Cursor cursor = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                        MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{key}, null);
                if (cursor == null) {
                    continue;
                }
                try {
                    // Only the first matching row is used; types are tried in MediaType's declared
                    // order, and the first hit wins.
                    if (cursor.moveToFirst()) {
                        // The uri is built on the plain collection uri, not the one that includes
                        // pending rows, and is cached so later finds skip the query.
                        Uri uri = Uri.withAppendedPath(MediaQuery.collectionUri(type), String.valueOf(cursor.getLong(0)));
                        uris.put(key, uri);
                        return Optional.of(uri);
                    }
                } finally {
                    // Closed in finally, including when a row is found and returned.
                    cursor.close();
                }
            }
            return Optional.empty();
        }
    }
}
