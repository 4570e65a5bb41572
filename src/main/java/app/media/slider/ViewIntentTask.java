/*
 * Background callable for AsyncSliderPresenter.createViewIntent. It asks the wrapped presenter for
 * the view intent and wraps it in an IntentCommand for CommandContinuation. Exceptions from the
 * wrapped presenter propagate out and fault the task.
 */
package app.media.slider;

import android.content.Intent;

import corelib.base.list.Frame;

import java.util.concurrent.Callable;

public final class ViewIntentTask implements Callable {
    public final AsyncSliderPresenter presenter;
    public final Frame item;

    public ViewIntentTask(AsyncSliderPresenter presenter,
                          Frame item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object call() {
        AsyncSliderPresenter presenter = this.presenter;
        Frame item = this.item;
        Intent intent = presenter.presenter.createViewIntent(item);
        return new IntentCommand(intent);
    }
}
