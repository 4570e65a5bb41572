/*
 * Handles the bottom bar's menu click by moving the view model's currentPath up one segment and
 * reloading its folders in the background. Paths are compared with trailing slashes removed. A
 * path at the root or outside it is left alone, and the click is still reported as handled.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import bolts.Task;

/**
 * The bottom bar's menu of the folder picker: its item goes up to the parent folder (never above
 * the root directory) and reloads the folder list.
 */
public class BottomAppBarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final SelectRelativeFolderPathFragment fragment;

    public BottomAppBarMenuListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SelectFolderViewModel viewModel = fragment.viewModel;
        // There is no view model yet, so the click is reported as unhandled.
        if (viewModel == null) {
            return false;
        }
        SelectedFolder selection = viewModel.selection;
        String root = trimSlashes(fragment.getRootDirectory());
        String current = trimSlashes(selection.currentPath);
        if (current.equals(root) || !current.startsWith(root)) {
            return true;
        }
        // Example: root "Pictures" and current "Pictures/Screenshots/Old" give
        // "Pictures/Screenshots"; a current path with no slash falls back to the root.
        int cut = current.lastIndexOf('/');
        selection.currentPath = cut > 0 ? current.substring(0, cut) : root;
        Task.callInBackground(new LoadFoldersTask(viewModel)).continueWith(new FoldersLoadedCallback(viewModel));
        return true;
    }

    private static String trimSlashes(String path) {
        String result = path == null ? "" : path;
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
