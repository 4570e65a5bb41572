/*
 * Marks a screen that can be called when a media share finishes.
 */
package app.commons.ui.screen.fragment.review;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that may ask for an in-app review once the user is done with it (a share completed).
 */
public interface InAppReviewView extends LifecycleOwner {

    /**
     * Called after a media share has completed.
     */
    void onMediaShareCompleted();
}
