/*
 * Continuation after the trim task; it is stateless, so one INSTANCE serves every trim.
 */
package app.editor.video.trim;

import bolts.Continuation;
import bolts.Task;

import timber.log.Timber;

/**
 * Turns a failed trim into the unknown-error state; any other result passes through unchanged.
 */
public final class TrimResultContinuation implements Continuation {

    public static final TrimResultContinuation INSTANCE = new TrimResultContinuation();

    @Override
    public Object then(Task task) {
        if (task.isFaulted()) {
            Timber.e(task.getError(), "trim failed");
            return UnknownErrorState.ERROR_STATE;
        }
        // A cancelled task is not faulted, so its null result passes on unchanged;
        // MinDurationState passes on too.
        return task.getResult();
    }
}
