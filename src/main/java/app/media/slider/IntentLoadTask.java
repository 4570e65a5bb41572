/*
 * Background callable for AsyncSliderPresenter.loadMedia. It runs the wrapped presenter's
 * loadMedia and turns the outcome into a single view command. LoaderResultHandler then pushes that
 * command onto the command queue.
 */
package app.media.slider;

import android.content.Intent;
import android.content.res.Resources;

import java.util.concurrent.Callable;
import timber.log.Timber;

public final class IntentLoadTask implements Callable {
    public final AsyncSliderPresenter presenter;
    public final Intent intent;

    public IntentLoadTask(AsyncSliderPresenter presenter,
                          Intent intent) {
        this.presenter = presenter;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        AsyncSliderPresenter presenter = this.presenter;
        Intent intent = this.intent;
        SliderItemList itemList;
        // Success yields MediaLoadedCommand. Exceptions other than the two caught below
        // propagate out of call.
        try {
            // DefaultSliderPresenter caches its list. A later task with a different intent
            // therefore still yields the first list.
            itemList = presenter.presenter.loadMedia(intent);
        } catch (Resources.NotFoundException exception) {
            // A missing resource gets HideLoadingCommand rather than FinishCommand.
            return HideLoadingCommand.INSTANCE;
        } catch (MediaSliderException exception) {
            // Logged before the view is told to finish.
            Timber.e(exception);
            return FinishCommand.instance;
        }

        MediaLoadedCommand command = new MediaLoadedCommand(itemList);
        return command;
    }
}
