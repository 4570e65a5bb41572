/*
 * Background callable for AsyncSliderPresenter.createEditIntent. It asks the wrapped presenter for
 * the edit intent and wraps it in an IntentCommand for CommandContinuation. Exceptions from the
 * wrapped presenter, such as toMediaItem's, propagate out and fault the task.
 */
package app.media.slider;

import android.content.Intent;

import corelib.base.list.Frame;

import java.util.concurrent.Callable;

public final class EditIntentTask implements Callable {
    public final AsyncSliderPresenter presenter;
    public final Frame item;

    public EditIntentTask(AsyncSliderPresenter presenter,
                          Frame item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object call() {
        AsyncSliderPresenter presenter = this.presenter;
        Frame item = this.item;
        Intent intent = presenter.presenter.createEditIntent(item);
        return new IntentCommand(intent);
    }
}
