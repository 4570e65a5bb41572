/*
 * Removes a floating window from its window manager immediately and marks it as not added.
 */
package app.capture.floating;

import android.view.WindowManager;

import java.util.function.Consumer;

import java.util.Objects;

import lib.android.common.core.utils.overlay.FloatingWindow;
import timber.log.Timber;

public final class RemoveFloatingViewConsumer implements Consumer {
    public static final RemoveFloatingViewConsumer INSTANCE = new RemoveFloatingViewConsumer();

    @Override
    public final void accept(Object obj) {
        FloatingWindow floatingWindow = (FloatingWindow) obj;
        Objects.requireNonNull(floatingWindow);
        try {
            WindowManager windowManager = floatingWindow.windowManager;
            windowManager.removeViewImmediate(floatingWindow.view);
        } catch (Throwable th) {
            Timber.d(th);
        }
        // Cleared even after a failure, so the window counts as removed either way.
        floatingWindow.added = false;
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
