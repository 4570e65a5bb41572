/*
 * Implementers write only onShow and onHide; the default onStart and onStop forward to them, so
 * any caller driving LifecycleCallbacks drives show and hide.
 */
package app.base.ads;

import common.lifecycle.LifecycleCallbacks;

/**
 * Hears when an ad is shown on screen and when it is hidden again.
 */
public interface AdLifecycleCallbacks extends LifecycleCallbacks {

    void onShow();

    void onHide();

    /**
     * The ad's screen started: the ad shows.
     */
    @Override
    default void onStart() {
        onShow();
    }

    /**
     * The ad's screen stopped: the ad hides.
     */
    @Override
    default void onStop() {
        onHide();
    }
}
