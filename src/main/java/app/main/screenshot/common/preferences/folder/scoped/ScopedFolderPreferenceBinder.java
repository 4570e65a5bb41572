package app.main.screenshot.common.preferences.folder.scoped;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPicker;

import java.util.function.Consumer;

/**
 * Gives the relative folder preference a picker that opens the view's folder screen.
 */
public class ScopedFolderPreferenceBinder implements Consumer<RelativeFolderPathPreference> {

    public final ScopedFolderView view;

    public ScopedFolderPreferenceBinder(ScopedFolderView view) {
        this.view = view;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        preference.folderPicker = new ViewFolderPicker(view);
    }

    /** Opens the folder screen through the view. */
    public static final class ViewFolderPicker extends RelativeFolderPicker {
        public final ScopedFolderView view;

        public ViewFolderPicker(ScopedFolderView view) {
            super(view.getFragment(), view.getNavigationId());
            this.view = view;
        }

        @Override
        public void open() {
            view.navigateToFolderPicker();
        }
    }
}
