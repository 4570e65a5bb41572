/*
 * Stateless failure marker; one shared instance is posted, and the private constructor keeps it
 * the only one.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

/**
 * State of the folder picker when the stored folder or the folder list could not be read.
 */
public final class LoadFoldersFailed {

    public static final LoadFoldersFailed INSTANCE = new LoadFoldersFailed();

    private LoadFoldersFailed() {
    }

    @Override
    public String toString() {
        return "LoadFoldersFailed";
    }
}
