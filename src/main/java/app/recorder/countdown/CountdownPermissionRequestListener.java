/*
 * Narrows the countdown callback to a permission request. Completion is routed to
 * onPermissionRequest, so implementers override that one hook, and a listener that overrides
 * neither only gets a debug log.
 */
package app.recorder.countdown;

import timber.log.Timber;

/**
 * Listener of the countdown overlay (CountDownView.listeners): onPermissionRequest is called when
 * the countdown has run out and the recording may be asked for. The default only logs.
 */
public interface CountdownPermissionRequestListener extends CountdownListener {

    /**
     * The countdown ran out: the recording may be asked for now.
     */
    @Override
    default void onCountdownComplete() {
        onPermissionRequest();
    }

    default void onPermissionRequest() {
        Timber.d("%s.onPermissionRequest", getClass().getSimpleName());
    }
}
