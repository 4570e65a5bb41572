/*
 * Starts the shared setup of an action mode that the subclass completes. Creating the mode saves
 * the bar's current colour and paints it actionModeStatusBarColor, and the subclass's end-of-mode
 * code puts the saved colour back.
 */
package common.core.adapter.selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.Window;

/**
 * An action mode over a list selection that colours the status bar while it is open. The colour
 * the bar had before is kept in statusBarColor for the subclass to restore when the mode ends.
 */
public abstract class ActionModeCallbackBase implements ActionMode.Callback {

    public final Window window;
    public final int actionModeStatusBarColor;
    public int statusBarColor;

    public ActionModeCallbackBase(Window window, int actionModeStatusBarColor) {
        this.window = window;
        this.actionModeStatusBarColor = actionModeStatusBarColor;
        this.statusBarColor = window.getStatusBarColor();
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // The colour is read again here and not only in the constructor, so a colour changed after
        // construction is the one saved.
        statusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(actionModeStatusBarColor);
        // Returning true lets the action mode be created.
        return true;
    }
}
