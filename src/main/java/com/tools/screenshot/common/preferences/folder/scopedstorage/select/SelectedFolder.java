/*
 * Mutable selection state of the picker, filled in by callers: the root folder name, the
 * preference key and the browsed path. getCurrentDirectory normalizes currentPath and clamps it to
 * the root, and save writes that normalized value under the key.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import java.io.File;

import lib.commons.prefs.SharedPrefs;

/**
 * The folder the picker shows and selects: folderName is the root folder (e.g. "Pictures"),
 * relativePath the preference key the choice is stored under, and currentPath the relative path
 * being browsed (e.g. "Pictures/Screenshots/").
 */
public class SelectedFolder {

    public final SharedPrefs prefs;
    public String folderName;
    public String relativePath;
    /**
     * Set directly by the click listeners; it may be null or lack a trailing slash, which
     * getCurrentDirectory tolerates.
     */
    public String currentPath;

    public SelectedFolder(SharedPrefs prefs) {
        this.prefs = prefs;
    }

    /**
     * The root folder with a trailing separator, or null while folderName is not set.
     */
    public String getRootDirectory() {
        return folderName == null ? null : FolderStore.toDirectory(folderName);
    }

    /**
     * currentPath with a trailing separator. A path missing or outside the root folder gives the
     * root folder, so the picker never leaves it.
     */
    public String getCurrentDirectory() {
        String root = getRootDirectory();
        if (currentPath == null || currentPath.trim().isEmpty()) {
            return root == null ? "" : root;
        }
        String current = FolderStore.toDirectory(currentPath.trim());
        // Leading slashes are stripped, e.g. "/Pictures/A" becomes "Pictures/A/".
        while (current.startsWith(File.separator)) {
            current = current.substring(1);
        }
        // Example: root "Pictures/" and current "Download/" return "Pictures/"; with no root, any
        // path is accepted.
        if (root != null && !current.startsWith(root)) {
            return root;
        }
        return current;
    }

    /**
     * Stores the current folder under the preference key, where the folder preference and the
     * media settings read it.
     */
    public void save() {
        // The normalized path is stored, so the saved value ends in the separator unless it is
        // empty.
        prefs.putString(relativePath, getCurrentDirectory());
    }

    @Override
    public String toString() {
        return "SelectedFolder{folderName=" + folderName + ", relativePath=" + relativePath
                + ", currentPath=" + currentPath + '}';
    }
}
