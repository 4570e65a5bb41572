package app.main.screenshot.common.preferences.folder.prescoped;

import androidx.fragment.app.Fragment;

import app.base.android.common.core.component.ComponentHost;
import app.base.android.common.core.permission.PermissionCallback;
import app.base.android.common.core.viewmodel.ViewModelHost;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

/**
 * A settings screen with an absolute folder preference (before Android Q), picked through the
 * system folder picker; PrescopedFolderPresenter takes the answer.
 */
public interface PrescopedFolderView {

    AbsoluteFolderPathPreference getAbsoluteFolderPreference();

    PrescopedFolderPresenter getFolderPresenter();

    Fragment getFragment();

    int getIconResId();

    /** The picked folder cannot be used. */
    void showFolderNotUsable(File folder);

    /** No folder was picked. */
    void showFolderNotSelected();

    ComponentHost createComponentHost();

    ViewModelHost createSettingsPresenter();

    void onSettingsChanged(PermissionCallback settings);
}
