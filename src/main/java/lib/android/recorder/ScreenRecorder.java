/*
 * Contract for a recorder driven by start, pause, resume and stop calls and finally release,
 * reporting state changes to a registry set beforehand. stop and setListeners only forward to
 * stopRecording and setListenerRegistry.
 */
package lib.android.recorder;

import lib.core.observer.ListenerRegistry;
import lib.recorder.StateCallbacks;

/**
 * Records the screen of a media projection into an output. State changes go to the listeners of
 * its registry.
 */
public interface ScreenRecorder {

    /**
     * Starts recording; throws when the recorder cannot record with the request.
     */
    void startScreenRecordingOrThrow(RecordingRequest request) throws Exception;

    void pauseRecording();

    void resumeRecording();

    void stopRecording();

    boolean isRecording();

    boolean isPaused();

    /**
     * Frees everything the recorder holds; it cannot be started again.
     */
    void release();

    void setListenerRegistry(ListenerRegistry<StateCallbacks> listeners);

    default void stop() {
        stopRecording();
    }

    default void setListeners(ListenerRegistry<StateCallbacks> listeners) {
        setListenerRegistry(listeners);
    }
}
