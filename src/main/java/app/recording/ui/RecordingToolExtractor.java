package app.recording.ui;

import com.shared.library.android.commons.window.FloatingWindow;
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
