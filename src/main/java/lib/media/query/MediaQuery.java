/*
 * Base for MediaStore lookups. A subclass names the media types and may override getContentUri.
 * run() queries each type's uri in list order with the shared QuerySelection, reads only row ids,
 * and turns each id into a MediaResult. Rows of all types go into one list, which is returned as
 * an unmodifiable Result.
 */
package lib.media.query;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.media.MediaResult;

/**
 * A MediaStore query with a selection: run() reads the matching rows of each collection the
 * subclass names, newest first, and returns them as MediaResults.
 */
public abstract class MediaQuery {

    public final QuerySelection selection;

    public MediaQuery(QuerySelection selection) {
        this.selection = selection;
    }

    /** The media types to read; each is read from its own collection. */
    public abstract List<MediaType> getMediaTypes();

    /** The collection uri to read for the given type. */
    public Uri getContentUri(MediaType mediaType) {
        return collectionUri(mediaType);
    }

    /** The collection uri that holds the given media type on the primary external volume. */
    public static Uri collectionUri(MediaType mediaType) {
        // Every type other than VIDEO maps to the images collection.
        switch (mediaType) {
            case VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case IMAGE:
            default:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
    }

    public Result run(Context context) {
        ContentResolver resolver = context.getContentResolver();
        List<MediaResult> items = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID};
        // Each type is its own query sorted by DATE_ADDED descending, so with images and videos
        // the list holds all images newest first, then all videos newest first, not one merged
        // order.
        for (MediaType mediaType : getMediaTypes()) {
            Uri contentUri = getContentUri(mediaType);
            Cursor cursor = resolver.query(contentUri, projection, selection.selection,
                    selection.selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            // A null cursor skips that type instead of failing the whole run.
            if (cursor == null) {
                continue;
            }
            try {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                while (cursor.moveToNext()) {
                    // Item uris are always built on collectionUri, not on the queried uri, so a
                    // pending flag or a custom uri from getContentUri does not appear in the
                    // result.
                    Uri uri = ContentUris.withAppendedId(collectionUri(mediaType), cursor.getLong(idColumn));
                    items.add(new MediaResult(uri, mediaType));
                }
            } finally {
                cursor.close();
            }
        }
        return new Result(items);
    }

    /** Whether pending rows (Android Q and up) are included. */
    public static Uri includePending(Uri uri, boolean includePending) {
        // Below Android Q the uri is returned unchanged, so pending rows stay excluded there.
        if (includePending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.setIncludePending(uri);
        }
        return uri;
    }

    /** The rows one run found. */
    public static class Result {

        public final List<MediaResult> items;

        public Result(List<MediaResult> items) {
            // Result holds a read-only view over the list that run() built.
            this.items = Collections.unmodifiableList(items);
        }

        public List<MediaResult> getItems() {
            return items;
        }
    }
}
