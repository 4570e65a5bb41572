/*
 * Applies the view model's state to the picker screen: a failure shows a short toast, and a folder
 * list replaces the adapter's items and sets the activity toolbar's subtitle to the folder path.
 * It is registered both as a LiveData observer and as a lifecycle observer, so on destroy it
 * unregisters itself and clears the subtitle. The toolbar is touched only when the host is
 * SettingsActivity and has a toolbar.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsActivity;

/**
 * Shows the folder picker's state: the folders of the current folder in the list, with the
 * folder's path as the settings toolbar's subtitle, or a message when they could not be read. The
 * subtitle is cleared when the picker is destroyed.
 */
public class FolderStateObserver implements Observer<Object>, LifecycleEventObserver {

    public final SelectFolderViewModel viewModel;
    public final SelectRelativeFolderPathFragment fragment;

    public FolderStateObserver(SelectFolderViewModel viewModel, SelectRelativeFolderPathFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object state) {
        if (state instanceof LoadFoldersFailed) {
            // The toast is the only feedback on failure; the list keeps what it showed before.
            Toast.makeText(fragment.requireContext(), R.string.picked_folder_not_selected_msg, Toast.LENGTH_SHORT).show();
        } else if (state instanceof FoldersLoaded) {
            FoldersLoaded loaded = (FoldersLoaded) state;
            // A list read for a folder that is no longer the current one is dropped.
            if (fragment.adapter == null || !loaded.path.equals(viewModel.selection.getCurrentDirectory())) {
                return;
            }
            fragment.adapter.setItems(loaded.folders);
            // The subtitle is the relative path with its trailing slash, e.g.
            // "Pictures/Screenshots/".
            setSubtitle(loaded.path);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            // Without this, the picker's subtitle would stay on the settings screen after leaving
            // the picker.
            setSubtitle(null);
        }
    }

    private void setSubtitle(CharSequence subtitle) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof SettingsActivity && ((SettingsActivity) activity).toolbar != null) {
            ((SettingsActivity) activity).toolbar.setSubtitle(subtitle);
        }
    }
}
