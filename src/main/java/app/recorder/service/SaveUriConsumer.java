/*
 * Passes a recorded media Uri to the listener's mediaSaver. Any Throwable thrown while saving is
 * logged through Timber.e and not rethrown, so a save error does not reach the caller.
 */
package app.recorder.service;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.Objects;
import timber.log.Timber;

public final class SaveUriConsumer implements Consumer {
    public final ScreenRecordingListener screenRecordingListener;

    public SaveUriConsumer(ScreenRecordingListener screenRecordingListener) {
        this.screenRecordingListener = screenRecordingListener;
    }

    @Override
    public final void accept(Object obj) {
        ScreenRecordingListener screenRecordingListener = this.screenRecordingListener;
        Uri uri = (Uri) obj;
        // A null listener throws here, outside the try block, so that case does reach the caller.
        Objects.requireNonNull(screenRecordingListener);
        try {
            screenRecordingListener.mediaSaver.save(uri);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
