/*
 * Stateless consumer that clears the selection of the SelectionController it receives; the shared
 * INSTANCE is handed to Optional.ifPresent, so no new object is made per call.
 */
package app.capture.grid;

import common.core.adapter.selection.SelectionController;

import java.util.function.Consumer;

public final class ClearSelectionConsumer implements Consumer {
    public static final ClearSelectionConsumer INSTANCE = new ClearSelectionConsumer();

    @Override
    public final void accept(Object obj) {
        ((SelectionController) obj).clearSelection();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
