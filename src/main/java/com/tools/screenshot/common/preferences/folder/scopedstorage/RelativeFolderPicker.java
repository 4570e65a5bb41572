/*
 * Holds the settings fragment and a navigation action id; open() looks up the fragment's
 * NavController on each call and follows that action.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the screen that selects a folder relative to the shared storage, by navigating from the
 * settings fragment along the given navigation action.
 */
public class RelativeFolderPicker {

    public final Fragment fragment;
    public final int actionId;

    public RelativeFolderPicker(Fragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    public void open() {
        // NavHostFragment.findNavController throws if the fragment is not inside a navigation
        // host.
        NavHostFragment.findNavController(fragment).navigate(actionId);
    }
}
