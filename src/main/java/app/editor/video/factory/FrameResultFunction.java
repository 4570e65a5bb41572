/*
 * Continuation that runs after the frame fetch task and records its outcome on the FrameItem that
 * was posted earlier.
 */
package app.editor.video.factory;

import android.net.Uri;

import app.common.mvp.BasePresenter;

import java.util.Objects;
import bolts.Task;
import bolts.Continuation;

public final class FrameResultFunction implements Continuation {
    public final FramePresenter presenter;
    public final FrameItem item;

    public FrameResultFunction(FramePresenter framePresenter, FrameItem frameItem) {
        this.presenter = framePresenter;
        this.item = frameItem;
    }

    @Override
    public final Object then(Task result) {
        BasePresenter presenter = this.presenter;
        FrameItem item = this.item;
        Objects.requireNonNull(presenter);
        // On failure the error is stored and uri reset to null, so FrameItem.bind shows the error
        // icon.
        if (result.getError() != null) {
            item.error = result.getError();
            item.uri = null;
        } else {
            item.uri = (Uri) result.getResult();
        }

        // The same instance that was first posted is dispatched again with the outcome filled in.
        presenter.views.dispatch(new FrameAddAction(item));
        // The item becomes the result of the continuation task.
        return item;

    }
}
