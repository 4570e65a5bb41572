/*
 * Turns the result of the screen-capture consent dialog into a start command for the capture
 * service, and closes the screen in every case. The implementing Activity supplies its launch
 * intent, its context and its service starter, so the default method needs no other state.
 */
package app.screenshot.core.common.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.common.permission.MediaProjectionListener;
import com.tools.screenshot.service.CaptureService;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * The permission screen's side of PermissionHandler.proceed: a granted screen-capture consent is
 * handed to the capture service together with the feature that waits for it, then the screen
 * closes. The abstract methods are those an Activity already has.
 */
public interface PermissionCallbacks extends MediaProjectionListener {

    Intent getIntent();

    Context getApplicationContext();

    ComponentName startService(Intent service);

    void finish();

    @Override
    default void onMediaProjectionResult(MediaProjectionResponse response) {
        // All three checks must pass. A null response, a result code other than RESULT_OK, or a
        // missing data intent is treated as a refusal.
        if (response != null && response.getResultCode() == Activity.RESULT_OK && response.getIntent() != null) {
            // The feature travels on as the ordinal the permission screen was opened with.
            int feature = getIntent().getIntExtra("RESTRICTED_FEATURE", 1);
            // Parcels.wrap makes the response Parcelable so that it can go into an extra. The
            // feature is passed on under restrictedFeature, which is a different key from the
            // RESTRICTED_FEATURE it was read from.
            Intent intent = CaptureService.newIntent(getApplicationContext())
                    .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                    .putExtra("mediaProjectionResponse", Parcels.wrap(response))
                    .putExtra("restrictedFeature", feature);
            startService(intent);
        } else {
            Timber.d("screen capture consent refused");
        }
        // finish is reached on both branches, so the screen never stays open after the dialog.
        finish();
    }
}
