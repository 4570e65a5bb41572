/*
 * Continuation for the load task. It pushes the task's ViewAction onto the presenter's command
 * queue and returns it. A null result becomes FinishCommand, so the view finishes.
 */
package app.media.slider;

import lib.android.base.common.Utils;
import app.common.mvp.BasePresenter;
import app.common.mvp.ViewAction;
import bolts.Task;
import bolts.Continuation;

public final class LoaderResultHandler implements Continuation {
    public final AsyncSliderPresenter presenter;

    public LoaderResultHandler(AsyncSliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task task) {
        BasePresenter presenter = this.presenter;
        Object fallback = FinishCommand.instance;
        Object result = Utils.getResultOrNull(task);
        // Example: HideLoadingCommand from IntentLoadTask passes through unchanged. A
        // non-ViewAction result throws ClassCastException.
        ViewAction command = (ViewAction) (result != null ? result : fallback);
        presenter.commandQueue.push(command);
        return command;
    }
}
