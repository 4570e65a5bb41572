/*
 * Runs once a delete request has been confirmed. It clears the grid selection, ends the action
 * mode, and then navigates to the delete screen with the received URIs.
 */
package app.capture.grid;

import android.net.Uri;
import android.view.ActionMode;

import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.DeleteMediaFragment;

import java.util.function.Consumer;

import java.util.List;

public final class DeleteConfirmConsumer implements Consumer {
    public final MediaActionModeCallback callback;
    public final ActionMode actionMode;

    public DeleteConfirmConsumer(MediaActionModeCallback callback, ActionMode actionMode) {
        this.callback = callback;
        this.actionMode = actionMode;
    }

    @Override
    public final void accept(Object obj) {
        // Selection is cleared and the action mode finished before navigating, so the grid has
        // left selection mode by the time the delete screen opens.
        this.callback.fragment.getSelectionTracker().ifPresent(ClearSelectionConsumer.INSTANCE);
        this.actionMode.finish();
        // The received object is cast unchecked to a list of Uri; a list of another element type
        // would fail only later, where its elements are read.
        DeleteMediaFragment.navigate(this.callback.fragment, R.id.action_capturedMediaFragment_to_deleteMediaFragment, (List<Uri>) (List) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
