/*
 * Background job that points the presenter's FrameSource at a video and turns the outcome into a
 * view action.
 */
package app.editor.video.factory;

import android.net.Uri;

import app.common.mvp.ViewAction;

import java.util.Objects;
import java.util.concurrent.Callable;
import timber.log.Timber;

public final class FrameLoadCallable implements Callable {
    public final FramePresenter presenter;
    public final Uri uri;

    public FrameLoadCallable(FramePresenter framePresenter, Uri uri) {
        this.presenter = framePresenter;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        FramePresenter framePresenter = this.presenter;
        Uri uri = this.uri;
        // Fails at once if the presenter is null, before any work starts.
        Objects.requireNonNull(framePresenter);
        try {
            framePresenter.source.setDataSource(uri);
            // NONE is returned on success; the presenter's DispatchResultContinuation hands the
            // result on to the views.
            return ViewAction.NONE;
        } catch (Throwable th) {
            Timber.e(th);
            // Any failure, including an Error, is logged and becomes a stop action, so the view's
            // onStop is told rather than the task failing.
            return new FrameStopAction();
        }
    }
}
