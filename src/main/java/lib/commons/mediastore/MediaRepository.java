/*
 * Declares the MediaStore operations the app uses. insertPending and save form a pair: a file
 * written between the two calls stays out of galleries until save publishes it.
 */
package lib.commons.mediastore;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

import app.commons.android.library.core.media.MediaSettings;
import lib.media.query.MediaQuery;

/**
 * Reads, updates and adds MediaStore rows.
 */
public interface MediaRepository {

    /**
     * Results come back as MediaItem values made from the rows the query matched.
     */
    List<MediaItem> query(MediaQuery query);

    int update(Uri uri, ContentValues values);

    Uri insert(MediaRecord record);

    /**
     * Adds a row for a file still being written, where the settings place that media type.
     */
    Uri insertPending(MediaSettings settings, String displayName, String mimeType);

    /**
     * Publishes a row written through insertPending, so galleries show it.
     */
    void save(Uri uri);

    int delete(Uri uri);
}
