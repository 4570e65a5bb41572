/*
 * Command carrying the uri whose delete failed; applying it passes that uri to the slider view's
 * onUriDeleteFailed.
 */
package app.media.slider;

import android.net.Uri;

import corelib.base.mvp.ViewCommand;

/**
 * Tells the slider view that deleting a media item failed.
 */
public final class MediaDeleteFailedAction implements ViewCommand {

    public final Uri uri;

    public MediaDeleteFailedAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void apply(Object view) {
        ((SliderView) view).onUriDeleteFailed(uri);
    }
}
