/*
 * On click, saves the view model's current folder to preferences and pops the picker off the
 * navigation stack; nothing happens until the view model exists.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The picker's select button: stores the current folder under the preference key and goes back
 * to the settings screen, whose folder preference then shows it.
 */
public class SelectFolderClickListener implements View.OnClickListener {

    public final SelectRelativeFolderPathFragment fragment;

    public SelectFolderClickListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SelectFolderViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            return;
        }
        // Saved before navigating up, so the settings screen reads the new value when it comes
        // back.
        viewModel.selection.save();
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
