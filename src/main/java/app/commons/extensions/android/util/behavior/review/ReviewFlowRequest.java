/*
 * Carries the activity that the in-app review flow is launched over once Play answers.
 */
package app.commons.extensions.android.util.behavior.review;

import android.app.Activity;

/**
 * Asks for the in-app review flow to be shown over the activity.
 */
public class ReviewFlowRequest {

    public final Activity activity;

    public ReviewFlowRequest(Activity activity) {
        this.activity = activity;
    }
}
