/*
 * Extends ViewHost for callers that need the Activity itself, not just a Context.
 */
package lib.commons.mvp;

import android.app.Activity;

/**
 * A view host that can also give its activity, e.g. to find the activity's NavController.
 */
public interface ActivityViewHost extends ViewHost {

    Activity getHostActivity();
}
