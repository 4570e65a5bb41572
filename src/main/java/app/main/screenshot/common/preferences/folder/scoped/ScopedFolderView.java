package app.main.screenshot.common.preferences.folder.scoped;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * A settings screen with a MediaStore-relative folder preference (Android Q and up); picking the
 * folder navigates to the folder screen.
 */
public interface ScopedFolderView {

    RelativeFolderPathPreference getRelativeFolderPreference();

    void navigateToFolderPicker();

    int getNavigationId();

    Fragment getFragment();
}
