/*
 * Continuation for the print task. It pushes the task's ViewEvent onto the event queue, using a
 * new EmptyPrintJobEvent when the result is null. It returns null, so later continuations get no
 * value.
 */
package app.media.slider;

import lib.android.base.common.Utils;
import app.common.mvp.BasePresenter;
import corelib.base.mvp.ViewEvent;
import bolts.Task;
import bolts.Continuation;

public final class ResultDiscardCallback implements Continuation {

    public final AsyncSliderPresenter presenter;

    public ResultDiscardCallback(AsyncSliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task task) {
        BasePresenter presenter = this.presenter;
        Object result = Utils.getResultOrNull(task);
        // A result that is not a ViewEvent throws ClassCastException here.
        ViewEvent event = (ViewEvent) (result == null ? new EmptyPrintJobEvent() : result);
        presenter.eventQueue.push(event);
        return null;
    }
}
