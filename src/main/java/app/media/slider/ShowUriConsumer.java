/*
 * Action that calls showUri with the stored uri on each listener it is applied to. A listener that
 * is not a MediaActionListener fails the cast.
 */
package app.media.slider;

import android.net.Uri;

import app.media.common.MediaActionListener;
import uilib.action.Action;

public final class ShowUriConsumer implements Action {
    public final Uri uri;

    public ShowUriConsumer(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void accept(Object listener) {
        Uri uri = this.uri;
        ((MediaActionListener) listener).showUri(uri);
    }
}
