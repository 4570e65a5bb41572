package app.media.common;

import android.net.Uri;

/**
 * Listener for what happens to media items: selection, deletion and action requests. Every
 * method has a default that ignores the event (the bodies live in MediaActionHelper, where
 * implementors that override a method still reach them), so a listener overrides only what it
 * handles.
 */
public interface MediaActionListener {
    default void setUri(Uri uri) {
        MediaActionHelper.setUri(this, uri);
    }

    default void showUri(Uri uri) {
        MediaActionHelper.showUri(this, uri);
    }

    default void onNumberChanged(int number) {
        MediaActionHelper.onNumberChanged(this, number);
    }

    default void onUriDeleted(Uri uri) {
        MediaActionHelper.notifyDeleted(this, uri);
    }

    default void onUriDeleteFailed(Uri uri) {
        MediaActionHelper.notifyDeleteFailed(this, uri);
    }

    default void onDeleteProgress(int progress) {
        MediaActionHelper.onDeleteProgress(this, progress);
    }

    default void onMediaActionRequested(Uri uri) {
        MediaActionHelper.onMediaActionRequested(this, uri);
    }

    default void onMediaActionFailed(int messageRes) {
        MediaActionHelper.onMediaActionFailed(this, messageRes);
    }
}
