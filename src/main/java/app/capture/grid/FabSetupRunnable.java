/*
 * Runs the grid fragment's floating-button setup as a Runnable. The fragment kept at construction
 * goes to CaptureServiceBindingActivity.applyIfCaptureServicePresent, together with a
 * FabSetupFunction built on the same fragment.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.Objects;
import timber.log.Timber;

public final class FabSetupRunnable implements Runnable {

    public final CapturedMediaFragment fragment;

    public FabSetupRunnable(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CapturedMediaFragment fragment = this.fragment;
        // The null check sits outside the try, so a null fragment throws NullPointerException out
        // of run() instead of reaching Timber.
        Objects.requireNonNull(fragment);
        // Any Throwable from the service lookup or from attaching controls is caught and passed to
        // Timber.e. So run() never throws from here.
        try {
            CaptureServiceBindingActivity.applyIfCaptureServicePresent(fragment,
                    new FabSetupFunction(fragment));
        } catch (Throwable th) {
            Timber.e(th);
        }
    }
}
