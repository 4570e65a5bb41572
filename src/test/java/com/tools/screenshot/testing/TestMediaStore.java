/*
 * Tests register the provider with install() and then reach it through a ContentResolver as an app
 * would; add() inserts a row and writes the item's bytes through openFileDescriptor. Every
 * collection shares one table, files. The uri's path segments choose a media_type filter and a
 * trailing numeric segment chooses one row, which where() turns into SQL for query, update, delete
 * and getType. insert records a per-row path in the cache directory as _data, and openFile creates
 * that file on first open.
 */
package com.tools.screenshot.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The platform's media provider for tests: Robolectric has none, so this one keeps the media rows
 * in an in-memory database and each item's bytes in a file, under content://media/<volume>/...
 */
public class TestMediaStore extends ContentProvider {

    private static final String[] COLUMNS = {"_display_name", "mime_type", "relative_path", "_data",
            "date_added", "date_modified", "datetaken", "duration", "width", "height", "_size",
            "is_pending", "bucket_display_name", "orientation", "volume_name", "owner_package_name"};

    /**
     * Set in onCreate, which Robolectric's setupContentProvider runs before install returns; every
     * other method relies on it.
     */
    private SQLiteDatabase db;

    /** Registers the provider for the "media" authority and returns it. */
    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a finished media item with the given bytes; returns its content uri. */
    public static Uri add(Context context, Uri collection, String name, String mimeType, byte[] bytes) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // insert answers the collection uri plus the new row id; opening that uri with "w" goes
        // through openFile, which creates the backing file.
        Uri uri = context.getContentResolver().insert(collection, values);
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
             FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor())) {
            out.write(bytes);
        }
        return uri;
    }

    @Override
    public boolean onCreate() {
        StringBuilder sql = new StringBuilder("CREATE TABLE files (_id INTEGER PRIMARY KEY, media_type INTEGER");
        for (String column : COLUMNS) {
            // The column type is chosen from the name. "_display_name" and "_data" start with
            // "_d", "mime_type" contains "type" and "relative_path" contains "path", so they
            // become TEXT; "date_added", "width" and "is_pending" match none and become INTEGER.
            sql.append(", ").append(column).append(column.startsWith("_d") || column.contains("name")
                    || column.contains("path") || column.contains("type") ? " TEXT" : " INTEGER");
        }
        // A null database name gives an in-memory database, so each provider starts empty; the
        // helper's callbacks are empty because the table is created just below.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        // Both flags default to 0 when an insert leaves them out; this append also closes the
        // column list.
        db.execSQL(sql.append(", is_trashed INTEGER DEFAULT 0, is_favorite INTEGER DEFAULT 0)").toString());
        return true;
    }

    /** 1 for images, 3 for video, null for the files collection. */
    private static Integer mediaType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.contains("images")) {
            return 1;
        }
        return segments.contains("video") ? 3 : null;
    }

    private static boolean hasId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private static String where(Uri uri, String selection) {
        StringBuilder where = new StringBuilder("1");
        Integer type = mediaType(uri);
        if (type != null) {
            where.append(" AND media_type = ").append(type);
        }
        if (hasId(uri)) {
            where.append(" AND _id = ").append(ContentUris.parseId(uri));
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(" AND (").append(selection).append(")");
        }
        return where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // For a collection uri this is the mime type of whichever row the query returns first; it
        // is null when nothing matches.
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        Integer type = mediaType(uri);
        if (type == null) {
            String mime = values.getAsString("mime_type");
            // Only the files collection reaches this: a mime type starting with "video" gives 3,
            // and any other mime type, or none, gives 1.
            type = mime != null && mime.startsWith("video") ? 3 : 1;
        }
        row.put("media_type", type);
        if (!row.containsKey("date_added")) {
            row.put("date_added", System.currentTimeMillis() / 1000);
        }
        long id = db.insert("files", null, row);
        File file = new File(getContext().getCacheDir(), "media-" + id);
        ContentValues data = new ContentValues();
        data.put("_data", file.getAbsolutePath());
        // A second write is needed because the file name uses the row id, which is known only
        // after the insert.
        db.update("files", data, "_id = " + id, null);
        // Drops a trailing numeric segment, so inserting on .../images/media or on
        // .../images/media/5 both return .../images/media/<new id>.
        String base = uri.toString().replaceAll("/\\d+$", "");
        return ContentUris.withAppendedId(Uri.parse(base), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Uses the same filters as query, so an item uri changes only its own row and an images or
        // video uri only rows of that type.
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            try {
                // Does nothing when the file exists; otherwise it makes an empty one, so an item
                // that was never written can still be opened for reading.
                file.createNewFile();
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }
}
