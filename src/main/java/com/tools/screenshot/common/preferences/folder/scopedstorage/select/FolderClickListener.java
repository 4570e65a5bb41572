/*
 * Responds to a row tap by making that row's relative path the view model's currentPath, then
 * starting a background load whose result is posted to the view model's state.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.view.View;

import bolts.Task;
import lib.ui.recycler.Frame;
import lib.ui.recycler.ItemClickListener;

/**
 * Opens the tapped folder in the picker: it becomes the current folder and its sub folders are
 * loaded.
 */
public class FolderClickListener implements ItemClickListener {

    public final SelectRelativeFolderPathFragment fragment;

    public FolderClickListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Frame frame) {
        SelectFolderViewModel viewModel = fragment.viewModel;
        // The tap is ignored when the view model is not ready or the tapped row is not a folder
        // row.
        if (viewModel == null || !(frame instanceof FolderItem)) {
            return;
        }
        viewModel.selection.currentPath = ((FolderItem) frame).relativePath;
        Task.callInBackground(new LoadFoldersTask(viewModel)).continueWith(new FoldersLoadedCallback(viewModel));
    }
}
