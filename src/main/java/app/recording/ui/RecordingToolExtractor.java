package app.recording.ui;

import com.shared.library.android.commons.window.FloatingWindow;

/**
 * Stateless singleton that maps a floating window to its showing flag.
 */
final class RecordingToolExtractor implements e.f.c.a.b_2 {

    static final RecordingToolExtractor INSTANCE = new RecordingToolExtractor();

    private RecordingToolExtractor() {
    }

    @Override
    public final Object apply(Object floatingWindow) {
        return ((FloatingWindow) floatingWindow).showing;
    }
}
