/*
 * Fills in the screenshot values for the relative-folder picker: the screenshot settings fragment
 * id, the Pictures root and name taken from ScreenshotRelativeFolderPathPreference, and that
 * preference's storage key.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public class SelectScreenshotRelativeFolderPathFragment extends SelectRelativeFolderPathFragment {
    @Override
    public int getFolderType() {
        return R.id.screenshotSettingsFragment;
    }

    @Override
    public String getRootDirectory() {
        return ScreenshotRelativeFolderPathPreference.FOLDER_PATH;
    }

    @Override
    public String getRelativePath() {
        // Returns the preference key, identical to
        // ScreenshotRelativeFolderPathPreference.getFolderKey, not a path.
        return "pref_scar_screenshot_dir";
    }

    @Override
    public String getFolderName() {
        return ScreenshotRelativeFolderPathPreference.PICTURES_DIR;
    }
}
