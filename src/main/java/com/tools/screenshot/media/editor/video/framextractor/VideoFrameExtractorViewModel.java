/*
 * Presenter that drives a FrameSource for the frame extractor screen. loadVideo opens the uri in a
 * background task and dispatches the resulting ViewAction to the views. extractFrame first
 * dispatches a loading FrameItem, then extracts and saves the frame in the background and
 * dispatches the same item again with its uri or its error. All work shares the one source, and
 * onDestroy releases it, so no load or extraction should follow destruction.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;

import com.commons.android.toolkit.common.list.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.common.mvp.BasePresenter;
import app.common.mvp.DispatchResultContinuation;
import app.common.mvp.ViewAction;
import app.editor.video.factory.FrameErrorSupplier;
import app.editor.video.factory.FrameItem;
import app.editor.video.factory.FrameSource;
import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Opens the video on a frame source and extracts frames from it in the background. Each frame
 * asked for becomes a FrameItem the views are told of at once (onFrameExtracted, still loading)
 * and again once it is saved or failed (onFrameUpdated). frames holds the items shown.
 */
public class VideoFrameExtractorViewModel extends BasePresenter {

    public final FrameSource source;
    /**
     * This class never adds to or reads this list itself.
     */
    public final List<ListItem> frames = new ArrayList<>();

    public VideoFrameExtractorViewModel(FrameSource source) {
        this.source = source;
    }

    public void loadVideo(Uri uri) {
        // LoadVideoCallable never throws; it returns either ViewAction.NONE or a LoadFailedAction.
        // The continuation therefore always receives an action to dispatch rather than a fault.
        Task.callInBackground(new LoadVideoCallable(source, uri)).continueWith(new DispatchResultContinuation(this));
    }

    public void extractFrame(long time, TimeUnit timeUnit) {
        // The item is created before the task starts so the views can show it as loading right
        // away. The continuation fills in this same instance, which lets listeners match the
        // update to the item they already have.
        FrameItem frameItem = new FrameItem(time, timeUnit);
        // updated false routes to onFrameExtracted, the first of the two callbacks for this item.
        views.dispatch(new FrameAction(frameItem, false));
        Task.callInBackground(new SaveFrameCallable(source, time, timeUnit))
                .continueWith(new SaveFrameContinuation(this, frameItem));
    }

    @Override
    public void onDestroy() {
        // Release errors are logged and swallowed, so onDestroy always completes.
        try {
            source.release();
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    /**
     * Opens the video; a failure becomes the action that tells the view.
     */
    public static final class LoadVideoCallable implements Callable<Object> {

        public final FrameSource source;
        public final Uri uri;

        public LoadVideoCallable(FrameSource source, Uri uri) {
            this.source = source;
            this.uri = uri;
        }

        @Override
        public Object call() {
            try {
                // Any Throwable, errors included, becomes a LoadFailedAction instead of faulting
                // the task.
                source.setDataSource(uri);
                return ViewAction.NONE;
            } catch (Throwable th) {
                Timber.e(th);
                return new LoadFailedAction();
            }
        }
    }

    /**
     * Extracts and saves the frame at the time; no frame there is an error.
     */
    public static final class SaveFrameCallable implements Callable<Uri> {

        public final FrameSource source;
        public final long time;
        public final TimeUnit timeUnit;

        public SaveFrameCallable(FrameSource source, long time, TimeUnit timeUnit) {
            this.source = source;
            this.time = time;
            this.timeUnit = timeUnit;
        }

        @Override
        public Uri call() {
            // If frameAt has nothing at that time, the exception from FrameErrorSupplier faults
            // the task, and SaveFrameContinuation stores it on the item.
            return source.frameAt(time, timeUnit).orElseThrow(new FrameErrorSupplier(time, timeUnit));
        }
    }

    /**
     * Stores the saved frame's uri, or the error, on the item and tells the views it changed.
     */
    public static final class SaveFrameContinuation implements Continuation<Uri, Void> {

        public final VideoFrameExtractorViewModel viewModel;
        public final FrameItem frameItem;

        public SaveFrameContinuation(VideoFrameExtractorViewModel viewModel, FrameItem frameItem) {
            this.viewModel = viewModel;
            this.frameItem = frameItem;
        }

        @Override
        public Void then(Task<Uri> task) {
            // On a fault the uri is cleared, so failure shows as a null uri together with the
            // stored error. On success, error is left as it was.
            if (task.isFaulted()) {
                Timber.e(task.getError());
                frameItem.error = task.getError();
                frameItem.uri = null;
            } else {
                frameItem.uri = task.getResult();
            }
            // updated true routes to onFrameUpdated, the second and final callback for this item.
            viewModel.views.dispatch(new FrameAction(frameItem, true));
            return null;
        }
    }

    /**
     * Tells a FrameListener of a new frame item, or of one that is done.
     */
    public static final class FrameAction implements ViewAction {

        public final FrameItem frameItem;
        public final boolean updated;

        public FrameAction(FrameItem frameItem, boolean updated) {
            this.frameItem = frameItem;
            this.updated = updated;
        }

        @Override
        public void applyTo(Object view) {
            // Views receiving this action must implement FrameListener, or the cast throws.
            if (updated) {
                ((FrameListener) view).onFrameUpdated(frameItem);
            } else {
                ((FrameListener) view).onFrameExtracted(frameItem);
            }
        }
    }

    /**
     * Tells the view the video could not be opened.
     */
    public static final class LoadFailedAction implements ViewAction {

        /**
         * Views receiving this action must implement FrameExtractorView, or the cast throws.
         */
        @Override
        public void applyTo(Object view) {
            ((FrameExtractorView) view).onVideoLoadFailed();
        }
    }
}
