/*
 * Maps each kind of slider item to a wildcard MIME type and a playable flag, and builds intents
 * for a uri of that kind. View, edit and set-as go through UriIntentBuilder, which waits until
 * build() is called and then wraps the intent in a chooser. Share builds its chooser at once,
 * because it sends the uri as a stream extra rather than as data. Every intent carries the
 * wildcard type, so receiving apps are matched by kind, not by exact format.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import corelib.base.intent.IntentBuilder;

/**
 * The kind of a slider item, image or video: its MIME type, whether it plays, and the view, edit,
 * share and set-as intents for a URI of that kind.
 */
public enum MediaItemType {
    IMAGE("image/*", false),
    VIDEO("video/*", true);

    public final String mimeType;
    public final boolean playable;

    MediaItemType(String mimeType, boolean playable) {
        this.mimeType = mimeType;
        this.playable = playable;
    }

    public String mimeType() {
        return mimeType;
    }

    public boolean isPlayable() {
        return playable;
    }

    public IntentBuilder<Object> viewIntent(Uri uri) {
        return new UriIntentBuilder(Intent.ACTION_VIEW, uri, mimeType);
    }

    public IntentBuilder<Object> editIntent(Uri uri) {
        return new UriIntentBuilder(Intent.ACTION_EDIT, uri, mimeType);
    }

    public IntentBuilder<Object> setAsIntent(Uri uri) {
        return new UriIntentBuilder(Intent.ACTION_ATTACH_DATA, uri, mimeType);
    }

    /**
     * A chooser over the apps that can receive this media through ACTION_SEND.
     */
    public Intent shareIntent(Context context, Uri uri) {
        // The uri goes in EXTRA_STREAM rather than the intent data, as ACTION_SEND expects, and
        // the read grant lets the receiving app open it.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser's title to the platform.
        return Intent.createChooser(send, null);
    }

    /**
     * An intent with an action on a URI of a MIME type, offered in a chooser, with read access
     * granted to the app that is picked.
     */
    public static class UriIntentBuilder extends IntentBuilder<Object> {
        public final String action;
        public final Uri uri;
        public final String mimeType;

        public UriIntentBuilder(String action, Uri uri, String mimeType) {
            this.action = action;
            this.uri = uri;
            this.mimeType = mimeType;
        }

        @Override
        public Intent build() {
            // Unlike shareIntent, the uri is set as data together with the type, and both read and
            // write access are granted to the chosen app.
            Intent intent = new Intent(action)
                    .setDataAndType(uri, mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return Intent.createChooser(intent, null);
        }
    }
}
