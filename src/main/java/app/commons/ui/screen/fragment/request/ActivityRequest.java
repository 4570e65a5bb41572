/*
 * Carries an intent and a request code from a screen to the activity that starts it for a result.
 */
package app.commons.ui.screen.fragment.request;

import android.app.Activity;
import android.content.Intent;

/**
 * A screen's request to start an activity for a result, carried out by the host activity's
 * handler.
 */
public class ActivityRequest {

    public final Intent intent;
    public final int requestCode;

    public ActivityRequest(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }

    /**
     * Starts the requested activity from the given one.
     */
    public void start(Activity activity) {
        // The result comes back to that activity's onActivityResult with this requestCode, which
        // is how the answer is matched to the request.
        activity.startActivityForResult(intent, requestCode);
    }
}
