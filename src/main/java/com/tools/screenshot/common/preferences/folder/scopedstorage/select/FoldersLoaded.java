/*
 * Value posted to the view model's state after a successful load; FolderStateObserver compares
 * path with the current folder before it shows the folders.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import java.util.List;

import lib.ui.recycler.Frame;

/**
 * State of the folder picker once the sub folders of a folder were read: the folder's relative
 * path (ending in the separator) and one FolderItem per sub folder.
 */
public final class FoldersLoaded {

    public final String path;
    public final List<Frame> folders;

    public FoldersLoaded(String path, List<Frame> folders) {
        this.path = path;
        this.folders = folders;
    }

    @Override
    public String toString() {
        // Logs only the count, not the items.
        return "FoldersLoaded{path=" + path + ", folders=" + folders.size() + '}';
    }
}
