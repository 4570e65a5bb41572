package app.base.ads;

/**
 * Hears when an ad is shown on screen and when it is hidden again.
 */
public interface AdLifecycleCallbacks {

    void onShow();

    void onHide();
}
