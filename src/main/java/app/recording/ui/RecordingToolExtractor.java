package app.recording.ui;

import lib.android.common.core.utils.overlay.FloatingWindow;
import com.google.common.base.Function;

/**
 * Stateless singleton that maps a floating window to its showing flag.
 */
final class RecordingToolExtractor implements Function {

    static final RecordingToolExtractor INSTANCE = new RecordingToolExtractor();

    private RecordingToolExtractor() {
    }

    @Override
    public final Object apply(Object floatingWindow) {
        return ((FloatingWindow) floatingWindow).showing;
    }
}
