/*
 * Reads a SelectionController's tracker field, casts it to the recyclerview-selection
 * SelectionTracker and returns its current Selection; INSTANCE is shared because nothing is kept
 * between calls.
 */
package app.capture.grid;

import androidx.recyclerview.selection.SelectionTracker;
import common.core.adapter.selection.SelectionController;

import java.util.function.Function;

/**
 * Maps a SelectionController to the value held in its selection. getSelectedUris iterates that
 * value as Uris.
 */
public final class SelectionGetter implements Function {
    public static final SelectionGetter INSTANCE = new SelectionGetter();

    @Override
    public final Object apply(Object obj) {
        // A null controller throws NullPointerException, and a tracker that is not a
        // SelectionTracker throws ClassCastException.
        return ((SelectionTracker) ((SelectionController) obj).selectionTracker).getSelection();
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
