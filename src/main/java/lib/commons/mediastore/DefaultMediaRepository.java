/*
 * Implements MediaRepository directly on the ContentResolver of the given context. query reads
 * each media type in the MediaQuery and joins the rows into one list. insert registers a file that
 * already exists. insertPending and save form a two-step write, with the row hidden from Q on
 * until save runs. update and delete return the resolver's row counts.
 */
package lib.commons.mediastore;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.commons.android.library.core.media.MediaSettings;

import lib.media.query.MediaQuery;

/**
 * The MediaRepository over the app's ContentResolver.
 */
public class DefaultMediaRepository implements MediaRepository {

    public final Context context;

    public DefaultMediaRepository(Context context) {
        this.context = context;
    }

    /**
     * Every row the query selects, newest first, with its display name.
     */
    @Override
    public List<MediaItem> query(MediaQuery query) {
        ContentResolver resolver = context.getContentResolver();
        List<MediaItem> items = new ArrayList<>();
        // Only the id and the name are read; each item's uri is rebuilt from the id.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        for (MediaType mediaType : query.getMediaTypes()) {
            // Rows stay grouped in getMediaTypes order, and DATE_ADDED DESC sorts only within each
            // type's group.
            Cursor cursor = resolver.query(query.getContentUri(mediaType), projection, query.selection.selection,
                    query.selection.selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                // A null cursor skips that type, and the remaining types are still read.
                continue;
            }
            try {
                // A missing column throws IllegalArgumentException, and the finally block still
                // closes the cursor.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    // The uri is built on collectionUri rather than the query's content uri; id 42
                    // gives the collection uri with /42 appended.
                    Uri uri = ContentUris.withAppendedId(MediaQuery.collectionUri(mediaType), cursor.getLong(idColumn));
                    items.add(new MediaItem(uri, mediaType, cursor.getString(nameColumn)));
                }
            } finally {
                cursor.close();
            }
        }
        return items;
    }

    @Override
    public int update(Uri uri, ContentValues values) {
        // Returns the number of rows changed; 0 means the uri matched nothing.
        return context.getContentResolver().update(uri, values, null, null);
    }

    /**
     * Adds the file to the collection of its media type; returns the new row's uri.
     */
    @Override
    public Uri insert(MediaRecord record) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, record.displayName);
        values.put(MediaStore.MediaColumns.DATA, record.path);
        // For "/x/clip.mp4" the extension is "mp4" and the map gives video/mp4. An unknown or
        // missing extension leaves MIME_TYPE unset.
        String extension = MimeTypeMap.getFileExtensionFromUrl(record.path);
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType != null) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        }
        // Unlike insertPending, a refused insert returns null here instead of throwing.
        return context.getContentResolver().insert(MediaQuery.collectionUri(record.mediaType), values);
    }

    /**
     * From Android Q on the row stays hidden (IS_PENDING) under the relative folder until save;
     * before, it points at the file in the absolute folder.
     */
    @Override
    public Uri insertPending(MediaSettings settings, String displayName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // DATE_ADDED is in seconds, so the milliseconds are divided by 1000 (5123 ms becomes 5).
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (settings.relativeFolderPath != null) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, settings.relativeFolderPath);
            }
            // The flag stays 1 until save runs, so an entry whose writer never calls save stays
            // hidden.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else if (settings.folderPath != null) {
            File folder = new File(settings.folderPath);
            folder.mkdirs();
            // DATA joins folder and name: folderPath /x/Movies with clip.mp4 gives
            // /x/Movies/clip.mp4.
            values.put(MediaStore.MediaColumns.DATA, new File(folder, displayName).getAbsolutePath());
        }
        Uri uri = context.getContentResolver().insert(MediaQuery.collectionUri(settings.mediaType), values);
        if (uri == null) {
            throw new IllegalStateException("the media store refused " + displayName);
        }
        return uri;
    }

    @Override
    public void save(Uri uri) {
        // Rows are never pending before Q, so save does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
        }
    }

    @Override
    public int delete(Uri uri) {
        return context.getContentResolver().delete(uri, null, null);
    }
}
