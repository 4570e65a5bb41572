/*
 * Presenter that extracts frames off the main thread for the frame view. setDataSource loads the
 * video in the background; each extractFrame call at once posts a pending FrameItem to the views,
 * then fetches and saves the frame in the background, and FrameResultFunction fills that same item
 * with a URI or an error and dispatches it again.
 */
package app.editor.video.factory;

import android.graphics.Bitmap;
import android.net.Uri;

import lib.ui.recycler.Frame;
import app.common.media.frame.FrameExtractor;
import app.common.mvp.BasePresenter;
import app.common.mvp.DispatchResultContinuation;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import bolts.Task;

public class FramePresenter extends BasePresenter implements FrameExtractor {
    public final FrameSource source;
    public final List<Frame> items = new ArrayList();

    public FramePresenter(FrameSource frameSource) {
        this.source = frameSource;
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public Optional<Bitmap> extractFrame(long time, TimeUnit timeUnit) {
        // The time and unit go to the fetch job, not into the item.
        FrameItem frameItem = new FrameItem(time, timeUnit);
        this.views.post(new FrameAddAction(frameItem));
        Task.callInBackground(new FrameFetchCallable(this, time, timeUnit)).continueWith(new FrameResultFunction(this, frameItem));
        // The frame arrives through the view actions, so callers always get an empty Optional
        // here.
        return Optional.empty();
    }

    @Override
    public void release() {
        // Failures are only logged so teardown goes on past a broken source.
        try {
            this.source.release();
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    @Override
    public void setDataSource(Uri uri) {
        Task.callInBackground(new FrameLoadCallable(this, uri)).continueWith(new DispatchResultContinuation(this));
    }
}
