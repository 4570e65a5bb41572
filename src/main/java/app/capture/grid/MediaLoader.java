/*
 * Loads the captured media list off the main thread. loadMedia runs GroupedMediaLoader in the
 * background, and PresenterContinuation passes the outcome back to this presenter. Both queue
 * fields point at the inherited events queue, and items holds the list, starting empty.
 */
package app.capture.grid;

import app.media.task.MediaQueryCommand;

import lib.commons.command.Command;
import app.mediastore.MediaFile;
import app.common.mvp.BasePresenter;
import app.commons.extensions.android.util.viewmodel.ViewQueue;
import lib.commons.mvp.PresenterContinuation;

import java.util.ArrayList;
import java.util.List;
import bolts.Task;

public class MediaLoader extends BasePresenter {
    public final Command<List<MediaFile>> repository;

    public final MediaPresenter presenter;

    public List<MediaItem> items = new ArrayList<>();

    /** The view queue the loading progress and the loaded list are posted on. */
    public final ViewQueue progress = events;
    /**
     * progress and mediaList are the same queue object, so posts on either reach the same
     * observers.
     */
    public final ViewQueue mediaList = events;

    public MediaLoader(MediaPresenter presenter, MediaQueryCommand repository) {
        this.presenter = presenter;
        this.repository = repository;
    }

    public void loadMedia() {
        // callInBackground runs the loader on a background executor, and continueWith runs the
        // continuation once that task completes or fails.
        Task.callInBackground(new GroupedMediaLoader(this)).continueWith(new PresenterContinuation(this));
    }
}
