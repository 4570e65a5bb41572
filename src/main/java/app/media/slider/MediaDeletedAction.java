/*
 * Command carrying the uri of a deleted item; applying it passes that uri to the slider view's
 * onMediaDeleted.
 */
package app.media.slider;

import android.net.Uri;

import corelib.base.mvp.ViewCommand;

/**
 * Tells the slider view that a media item was deleted.
 */
public final class MediaDeletedAction implements ViewCommand {

    public final Uri uri;

    public MediaDeletedAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void apply(Object view) {
        ((SliderView) view).onMediaDeleted(uri);
    }
}
