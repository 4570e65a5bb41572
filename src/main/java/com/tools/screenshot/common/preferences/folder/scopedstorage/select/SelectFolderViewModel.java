/*
 * ViewModel that holds the FolderStore, the SelectedFolder built from prefs, and a LiveData of
 * untyped state read by FolderStateObserver. attach wires a fresh observer to the fragment.
 * Because LiveData keeps its last value, a recreated fragment receives the latest state as soon as
 * it starts.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import lib.commons.prefs.SharedPrefs;

/**
 * Keeps the folder picker's selection and its state (FoldersLoaded or LoadFoldersFailed) across
 * configuration changes; the fragment shows each state once it is attached.
 */
public class SelectFolderViewModel extends ViewModel {

    public final FolderStore folderStore;
    public final SelectedFolder selection;
    /** Set from the main thread (setValue) or from background tasks (postValue). */
    public final MutableLiveData<Object> state = new MutableLiveData<>();

    public SelectFolderViewModel(FolderStore folderStore, SharedPrefs prefs) {
        this.folderStore = folderStore;
        this.selection = new SelectedFolder(prefs);
    }

    /**
     * Shows the state in the fragment while the owner is started; an earlier attach to the same
     * owner is replaced.
     */
    public void attach(LifecycleOwner owner, SelectRelativeFolderPathFragment fragment) {
        // Drops this owner's earlier LiveData observers so the state is not handled twice.
        state.removeObservers(owner);
        FolderStateObserver observer = new FolderStateObserver(this, fragment);
        state.observe(owner, observer);
        owner.getLifecycle().addObserver(observer);
    }
}
