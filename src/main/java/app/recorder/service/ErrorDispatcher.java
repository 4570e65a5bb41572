/*
 * Action that reports one stored error to a StateCallbacks target, calling onStartFailed and then
 * onError with the same Throwable.
 */
package app.recorder.service;

import uilib.action.Action;

import lib.recorder.StateCallbacks;

public final class ErrorDispatcher implements Action {
    public final Throwable error;

    public ErrorDispatcher(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = this.error;
        StateCallbacks stateCallbacks = (StateCallbacks) obj;
        stateCallbacks.onStartFailed(error);
        stateCallbacks.onError(error);
    }
}
