/*
 * Background job that FramePresenter.extractFrame starts: it asks the presenter's FrameSource for
 * the stored frame URI at a time and throws when none comes back.
 */
package app.editor.video.factory;

import android.net.Uri;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class FrameFetchCallable implements Callable {
    public final FramePresenter presenter;
    public final long time;
    public final TimeUnit unit;

    public FrameFetchCallable(FramePresenter framePresenter, long time, TimeUnit timeUnit) {
        this.presenter = framePresenter;
        this.time = time;
        this.unit = timeUnit;
    }

    @Override
    public final Object call() {
        FramePresenter framePresenter = this.presenter;
        long time = this.time;
        TimeUnit timeUnit = this.unit;
        // The thrown RuntimeException becomes the task's error, and FrameResultFunction then
        // copies it into the item.
        return (Uri) framePresenter.source.frameAt(time, timeUnit).orElseThrow(new FrameErrorSupplier(time, timeUnit));
    }
}
