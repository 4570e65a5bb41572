/*
 * Supplies the action-mode callback for selections in the grid. Each call to get builds a new
 * MediaActionModeCallback for the same fragment, so no callback state carries over from one
 * selection to the next.
 */
package app.media.grid;

import android.view.ActionMode;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.capture.grid.MediaActionModeCallback;

import java.util.function.Supplier;

/**
 * Makes the action mode that the grid shows while items are selected (share, delete, edit, select
 * all, merge).
 */
public final class SelectionMenuHandler implements Supplier<ActionMode.Callback> {

    public final CapturedMediaFragment fragment;

    public SelectionMenuHandler(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ActionMode.Callback get() {
        return new MediaActionModeCallback(fragment);
    }
}
