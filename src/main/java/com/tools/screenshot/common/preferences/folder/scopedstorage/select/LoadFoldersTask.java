/*
 * Callable run through Task.callInBackground. It asks FolderStore for the sub folders of the path
 * captured at construction and wraps each one as a FolderItem named by its last segment. The
 * result carries that same path, so a stale result can be told apart.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lib.ui.recycler.Frame;

/**
 * Reads the sub folders of the view model's current folder, in the background. The folder is
 * taken when the task is made, so a later change of the selection starts a new task.
 */
public class LoadFoldersTask implements Callable<FoldersLoaded> {

    public final FolderStore folderStore;
    public final String path;

    public LoadFoldersTask(SelectFolderViewModel viewModel) {
        this.folderStore = viewModel.folderStore;
        this.path = viewModel.selection.getCurrentDirectory();
    }

    @Override
    public FoldersLoaded call() throws Exception {
        List<Frame> folders = new ArrayList<>();
        for (String folder : folderStore.getSubFolders(path)) {
            folders.add(new FolderItem(FolderStore.getName(folder), folder));
        }
        return new FoldersLoaded(path, folders);
    }
}
