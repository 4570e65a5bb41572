/*
 * AbstractAd.setListener calls onAdLoading right before it starts the load, and its forwarder
 * calls onAdLoaded once the load completes.
 */
package com.tools.screenshot.media.slider;

/**
 * Receives the events of one ad: loaded, loading, showing, clicked and dismissed. Only the load
 * is required; the other events are optional and ignored unless overridden.
 */
public interface AdListener {

    void onAdLoaded();

    default void onAdLoading() {
    }

    default void onAdShowing() {
    }

    default void onAdClicked() {
    }

    default void onAdDismissed() {
    }
}
