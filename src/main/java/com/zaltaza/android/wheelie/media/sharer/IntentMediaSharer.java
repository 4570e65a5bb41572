/*
 * Builds an ACTION_SEND chooser from a ShareRequest's MIME type, uri and title, launches it
 * through a launcher registered on the host, and reports the sheet's return to the current
 * ShareCallback. ShareContract turns the request into the chooser intent and hands back only the
 * raw result code. ShareResultCallback ignores that code and reads callback when the result
 * arrives, so callback can be replaced between shares.
 */
package com.zaltaza.android.wheelie.media.sharer;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import support.host.Host;
import support.share.ShareCallback;
import support.share.ShareRequest;

/**
 * Shares media through the system share sheet (ACTION_SEND in a chooser) started from its host,
 * and tells callback when the sheet returns. setHost must run while the host is being created,
 * since that is when activity results can be registered.
 */
public class IntentMediaSharer {

    public ShareCallback callback;
    public ActivityResultLauncher<ShareRequest> shareLauncher;

    public void setHost(Host host) {
        // Registering again replaces shareLauncher; the result callback holds this sharer and not
        // the ShareCallback, so changing callback needs no new registration.
        shareLauncher = host.registerForActivityResult(new ShareContract(), new ShareResultCallback(this));
    }

    /**
     * Builds the chooser for a ShareRequest; the result is the sheet's result code.
     */
    public static class ShareContract extends ActivityResultContract<ShareRequest, Integer> {

        @Override
        public Intent createIntent(Context context, ShareRequest request) {
            // The read-uri grant lets the app picked in the sheet open request.uri; without it the
            // receiving app would be refused access to a content uri.
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType(request.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, request.uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return Intent.createChooser(send, request.title);
        }

        @Override
        public Integer parseResult(int resultCode, Intent intent) {
            // The returned intent data is dropped; only the code is passed on.
            return resultCode;
        }
    }

    /**
     * Reports the return from the share sheet to the sharer's current callback.
     */
    public static class ShareResultCallback implements ActivityResultCallback<Integer> {

        public final IntentMediaSharer sharer;

        public ShareResultCallback(IntentMediaSharer sharer) {
            this.sharer = sharer;
        }

        @Override
        public void onActivityResult(Integer resultCode) {
            // Share sheets rarely return RESULT_OK, so any return counts as complete.
            if (sharer.callback != null) {
                sharer.callback.onShareComplete();
            }
        }
    }
}
