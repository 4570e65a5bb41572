package app.media.common;

import android.net.Uri;

import timber.log.Timber;

/**
 * Default bodies of MediaActionListener's methods, callable from implementors that override a
 * method and still want the default. A listener that does not handle an event ignores it; the
 * event is only logged at debug level.
 */
public final class MediaActionHelper {

    private MediaActionHelper() {
    }

    public static void setUri(MediaActionListener listener, Uri uri) {
        Timber.d("%s ignores setUri %s", listener, uri);
    }

    public static void showUri(MediaActionListener listener, Uri uri) {
        Timber.d("%s ignores showUri %s", listener, uri);
    }

    public static void onNumberChanged(MediaActionListener listener, int number) {
        Timber.d("%s ignores onNumberChanged %d", listener, number);
    }

    public static void notifyDeleted(MediaActionListener listener, Uri uri) {
        Timber.d("%s ignores onUriDeleted %s", listener, uri);
    }

    public static void notifyDeleteFailed(MediaActionListener listener, Uri uri) {
        Timber.d("%s ignores onUriDeleteFailed %s", listener, uri);
    }

    public static void onDeleteProgress(MediaActionListener listener, int progress) {
        Timber.d("%s ignores onDeleteProgress %d", listener, progress);
    }

    public static void onMediaActionRequested(MediaActionListener listener, Uri uri) {
        Timber.d("%s ignores onMediaActionRequested %s", listener, uri);
    }

    public static void onMediaActionFailed(MediaActionListener listener, int messageRes) {
        Timber.d("%s ignores onMediaActionFailed %d", listener, messageRes);
    }
}
