/*
 * A static factory for intent requests; it cannot be instantiated.
 */
package com.commons.android.toolkit.common.intent;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the app's intent requests.
 */
public final class IntentRequests {

    private IntentRequests() {
    }

    /**
     * A chooser that shares the image at the uri, with read access granted; its result gives the
     * uri back.
     */
    public static IntentRequest<Object> create(Uri uri) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // The uri is also set as clip data, because the read-permission flag covers uris in the
        // data and clip data, not EXTRA_STREAM alone.
        send.setClipData(ClipData.newRawUri(null, uri));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser has no title, and the value handed back on RESULT_OK is the shared uri
        // itself.
        return new IntentRequest<Object>(Intent.createChooser(send, null), uri);
    }
}
