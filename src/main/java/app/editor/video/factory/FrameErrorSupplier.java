/*
 * Builds the exception that FrameFetchCallable throws when no frame comes back for the requested
 * time.
 */
package app.editor.video.factory;

import java.util.function.Supplier;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FrameErrorSupplier implements Supplier<RuntimeException> {
    public final long time;
    public final TimeUnit unit;

    public FrameErrorSupplier(long time, TimeUnit timeUnit) {
        this.time = time;
        this.unit = timeUnit;
    }

    @Override
    public final RuntimeException get() {
        long time = this.time;
        TimeUnit timeUnit = this.unit;
        // Locale.ENGLISH keeps the digits ASCII on any device; 1500 and MILLISECONDS give
        // "VideoFrameItem at 1500 MILLISECONDS could not be extracted".
        return new RuntimeException(String.format(Locale.ENGLISH, "VideoFrameItem at %d %s could not be extracted", Long.valueOf(time), timeUnit));
    }
}
