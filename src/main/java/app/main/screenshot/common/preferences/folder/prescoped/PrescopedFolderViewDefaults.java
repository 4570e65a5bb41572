package app.main.screenshot.common.preferences.folder.prescoped;

import com.tools.screenshot.R;

/**
 * Shared answers of the prescoped folder views.
 */
public final class PrescopedFolderViewDefaults {

    private PrescopedFolderViewDefaults() {
    }

    /** The folder icon of the preference. */
    public static int getIconResId(PrescopedFolderView view) {
        return R.drawable.ic_baseline_folder_24;
    }
}
