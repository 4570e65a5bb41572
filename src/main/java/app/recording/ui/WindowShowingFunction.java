/*
 * Package-private singleton function that reads the showing field of a FloatingWindow.
 */
package app.recording.ui;

import lib.android.common.core.utils.overlay.FloatingWindow;
import com.google.common.base.Function;

/**
 * Stateless singleton that maps a floating window to its showing flag.
 */
final class WindowShowingFunction implements Function {

    static final WindowShowingFunction INSTANCE = new WindowShowingFunction();

    private WindowShowingFunction() {
    }

    @Override
    public final Object apply(Object floatingWindow) {
        // Returned boxed as a raw Object; an argument that is not a FloatingWindow fails the cast.
        return ((FloatingWindow) floatingWindow).showing;
    }
}
