/*
 * What the folder picker listener and view model need from a settings screen. That is the
 * preference, the fragment and request code for starting the picker, the view model, and the two
 * messages shown when no usable folder comes back.
 */
package app.common.prefs.folder.absolute;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

/**
 * A settings screen with a folder setting picked as an absolute path (before scoped storage).
 */
public interface FolderPickerView {

    AbsoluteFolderPathPreference getAbsoluteFolderPathPreference();

    void showFolderNotSelectedMessage();

    void onFolderNotSelected(File file);

    FolderPickerViewModel getFolderPickerViewModel();

    int getRequestCode();

    Fragment getFragment();
}
