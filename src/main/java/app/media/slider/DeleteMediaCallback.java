/*
 * Handles the result of a background media delete. A true result removes the item from the
 * presenter's media list and dispatches MediaDeletedAction for the uri. A false result, or no
 * result, dispatches MediaDeleteFailedAction instead.
 */
package app.media.slider;

import android.net.Uri;

import lib.android.base.common.Utils;
import bolts.Task;
import bolts.Continuation;

/**
 * Callback handling the result of a media delete.
 */

public final class DeleteMediaCallback implements Continuation {
    public final DefaultSliderPresenter presenter;
    public final SliderItem item;
    public final Uri uri;

    public DeleteMediaCallback(DefaultSliderPresenter presenter, SliderItem item, Uri uri) {
        this.presenter = presenter;
        this.item = item;
        this.uri = uri;
    }

    @Override
    public final Object then(Task task) {
        Object deleted = Utils.getTaskResult(task);
        // A null task result counts as false, so a task that yields nothing is reported as a
        // failed delete.
        if ((Boolean) (deleted != null ? deleted : Boolean.FALSE)) {
            presenter.mediaList.items.remove(item);
            presenter.view.dispatch(new MediaDeletedAction(uri));
        } else {
            presenter.view.dispatch(new MediaDeleteFailedAction(uri));
        }
        return null;
    }
}
