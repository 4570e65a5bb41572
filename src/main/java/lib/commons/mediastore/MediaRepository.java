package lib.commons.mediastore;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

import lib.media.query.MediaQuery;

/**
 * Reads, updates and adds MediaStore rows.
 */
public interface MediaRepository {

    List<MediaItem> query(MediaQuery query);

    int update(Uri uri, ContentValues values);

    Uri insert(MediaRecord record);
}
