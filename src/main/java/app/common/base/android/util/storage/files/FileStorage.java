/*
 * Adds nothing to StorageConfig; its constructor only passes the Context on, so all behaviour
 * comes from the parent class.
 */
package app.common.base.android.util.storage.files;

import android.content.Context;

import app.commons.android.library.core.media.save.StorageConfig;

/**
 * The capture service's storage: the resolver and MediaStore helper screenshots are saved with.
 */
public class FileStorage extends StorageConfig {

    public FileStorage(Context context) {
        super(context);
    }
}
