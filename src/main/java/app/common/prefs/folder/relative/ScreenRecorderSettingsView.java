/*
 * The screen recorder settings screen as its folder setting and permission requests use it. It
 * gives its context and permission host and a way to request a permission. It also gives the
 * relative folder preference, plus the fragment and navigation id for the folder screen.
 */
package app.common.prefs.folder.relative;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.permission.PermissionHost;
import lib.commons.context.ContextProvider;
import lib.commons.permissions.PermissionRequestConfig;

/**
 * The screen recorder settings screen as its folder setting and permission requests see it.
 */
public interface ScreenRecorderSettingsView {

    ContextProvider getContextProvider();

    PermissionHost getPermissionHost();

    void requestPermission(PermissionRequestConfig permissionRequestConfig);

    RelativeFolderPathPreference getRelativeFolderPathPreference();

    void navigateToFolderPicker();

    int getNavigationId();

    Fragment getFragment();
}
