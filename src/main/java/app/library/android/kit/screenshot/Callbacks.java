package app.library.android.kit.screenshot;

import android.graphics.Bitmap;

import timber.log.Timber;

/**
 * Events of the capture service's screenshot side that a capture state may act on: a recording tool
 * should be created, a captured bitmap arrived, or an error happened. The defaults only log.
 */
public interface Callbacks {

    default void createTool() {
        Timber.d("%s.createTool", getClass().getSimpleName());
    }

    default void onBitmap(Bitmap bitmap) {
        Timber.d("%s.onBitmap", getClass().getSimpleName());
    }

    default void onError(Throwable error) {
        Timber.d(error, "%s.onError", getClass().getSimpleName());
    }
}
