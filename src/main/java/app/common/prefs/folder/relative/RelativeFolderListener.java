/*
 * Gives the relative, scoped-storage folder setting a picker that routes through the settings
 * view. accept replaces the preference's picker with a ViewFolderPicker, whose open leaves the
 * navigation to view.navigateToFolderPicker.
 */
package app.common.prefs.folder.relative;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPicker;

import java.util.function.Consumer;

/**
 * Makes a click on the relative folder setting open the view's folder selection screen.
 */
public class RelativeFolderListener implements Consumer<RelativeFolderPathPreference> {

    public final ScreenRecorderSettingsView view;

    public RelativeFolderListener(ScreenRecorderSettingsView view) {
        this.view = view;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        preference.folderPicker = new ViewFolderPicker(view);
    }

    /**
     * Opens the folder screen the way the view navigates to it.
     */
    public static final class ViewFolderPicker extends RelativeFolderPicker {
        public final ScreenRecorderSettingsView view;

        public ViewFolderPicker(ScreenRecorderSettingsView view) {
            // The base picker still gets the view's fragment and navigation id, read when the
            // picker is made, so the view must have its fragment by then.
            super(view.getFragment(), view.getNavigationId());
            this.view = view;
        }

        @Override
        public void open() {
            view.navigateToFolderPicker();
        }
    }
}
