package lib.commons.mediastore;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.ArrayList;
import java.util.List;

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
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        for (MediaType mediaType : query.getMediaTypes()) {
            Cursor cursor = resolver.query(query.getContentUri(mediaType), projection, query.selection.selection,
                    query.selection.selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                continue;
            }
            try {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                while (cursor.moveToNext()) {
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
        String extension = MimeTypeMap.getFileExtensionFromUrl(record.path);
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType != null) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        }
        return context.getContentResolver().insert(MediaQuery.collectionUri(record.mediaType), values);
    }
}
