/*
 * Shared stateless action that announces a fresh start to one state listener.
 */
package app.recorder.service;

import com.shared.android.arch.listener.ListenerAction;

import lib.recorder.StateCallbacks;

/**
 * Tells a listener that the recorder has started, with no time recorded yet.
 */
public final class StartedDispatcher implements ListenerAction<StateCallbacks> {

    public static final StartedDispatcher INSTANCE = new StartedDispatcher();

    @Override
    public void accept(StateCallbacks listener) {
        listener.onStarted();
        // Sent after onStarted, so the listener sees zero elapsed time right after the start
        // event.
        listener.onProgress(0);
    }
}
