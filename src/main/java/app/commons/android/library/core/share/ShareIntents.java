/*
 * Wraps one uri. build makes UriShare's share intent for it and adds FLAG_ACTIVITY_NEW_TASK, which
 * Android requires when an activity is started from a context that is not an activity, such as a
 * service.
 */
package app.commons.android.library.core.share;

import android.content.Intent;
import android.net.Uri;

import lib.android.commons.share.UriShare;

/**
 * Builds the share-sheet intent for one media uri.
 */
public final class ShareIntents {

    public final Uri uri;

    private ShareIntents(Uri uri) {
        this.uri = uri;
    }

    public static ShareIntents forUri(Uri uri) {
        return new ShareIntents(uri);
    }

    /** A chooser over the apps that take the uri through ACTION_SEND, startable from a service. */
    public Intent build() {
        return UriShare.of(uri).createIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
