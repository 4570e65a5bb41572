/*
 * Inserts one row into the MediaStore collection that matches the settings' media type and hands
 * back the new row's uri for writing. The callback supplies the whole row; the reservation only
 * picks the collection and checks that the insert worked.
 */
package lib.commons.core.mediastore.pending;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import app.commons.android.library.core.media.MediaSettings;
import lib.media.query.MediaQuery;

/**
 * Reserves a new media-store entry that is written afterwards: the callback gives the entry's
 * row, which is inserted into the collection of the settings' media type. execute() returns the
 * new entry's uri.
 */
public class MediaReservation {

    public final MediaSettings settings;
    public final ContentResolver store;
    public final Callback callback;

    public MediaReservation(MediaSettings settings, ContentResolver store, Callback callback) {
        this.settings = settings;
        this.store = store;
        this.callback = callback;
    }

    /**
     * The return type is Object, but the value is always the inserted Uri. A null from insert
     * becomes an IllegalStateException that names the values.
     */
    public Object execute() {
        ContentValues values = callback.createValues();
        Uri uri = store.insert(MediaQuery.collectionUri(settings.mediaType), values);
        if (uri == null) {
            throw new IllegalStateException("the media store refused " + values);
        }
        return uri;
    }

    /**
     * Gives the row of the entry to reserve.
     */
    public interface Callback {

        ContentValues createValues();
    }
}
