/*
 * Continuation that reads a task's result through Utils.getTaskResult and posts it as a
 * ShowTextAction on the presenter's events. A null result is replaced by an empty string.
 */
package app.recorder.countdown;

import lib.android.base.common.Utils;

import java.util.Objects;
import bolts.Task;
import bolts.Continuation;

public final class TextResultHandler implements Continuation {
    public final CountdownPresenter countdownPresenter;

    public TextResultHandler(CountdownPresenter countdownPresenter) {
        this.countdownPresenter = countdownPresenter;
    }

    @Override
    public final Object then(Task task) {
        CountdownPresenter countdownPresenter = this.countdownPresenter;
        // Throws before any work is done if the presenter is null.
        Objects.requireNonNull(countdownPresenter);
        Object text = Utils.getTaskResult(task);
        countdownPresenter.events.post(new ShowTextAction((String) (text == null ? "" : text)));
        return null;
    }
}
