/*
 * A stateless shared consumer that calls hide on a floating window, meant for Optional.ifPresent;
 * an object that is not a FloatingWindow makes the cast throw.
 */
package app.capture.floating;

import java.util.function.Consumer;

import lib.android.common.core.utils.overlay.FloatingWindow;

public final class HideFloatingViewConsumer implements Consumer {
    public static final HideFloatingViewConsumer INSTANCE = new HideFloatingViewConsumer();

    @Override
    public final void accept(Object obj) {
        ((FloatingWindow) obj).hide();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
