package app.common.lib.core.android.storage.save;

import android.content.Context;

/**
 * Saves images into the app's public image files; holds the application context that the save
 * operations write through.
 */
public class ImageSaver {

    public final Context context;

    public ImageSaver(Context context) {
        this.context = context.getApplicationContext();
    }
}
