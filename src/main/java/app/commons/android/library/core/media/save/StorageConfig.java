/*
 * Bundles a content resolver with a UriDeleter so save code shares one resolver and MediaStore
 * helper. The resolver comes from the application context, so it does not hold on to an activity.
 */
package app.commons.android.library.core.media.save;

import android.content.ContentResolver;
import android.content.Context;

import lib.commons.media.UriDeleter;

/**
 * Where saved media goes: the content resolver written through and the MediaStore helper that
 * publishes or deletes the written entries.
 */
public class StorageConfig {

    public final ContentResolver resolver;
    public final UriDeleter uriDeleter;

    public StorageConfig(Context context) {
        this.resolver = context.getApplicationContext().getContentResolver();
        this.uriDeleter = new UriDeleter(context);
    }
}
