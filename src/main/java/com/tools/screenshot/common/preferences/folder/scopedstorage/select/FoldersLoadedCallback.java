/*
 * Continuation that turns a finished LoadFoldersTask into a state value: errors are logged and
 * mapped to LoadFoldersFailed, a result is posted as is, and a cancelled task posts nothing.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Hands the result of a LoadFoldersTask to the view model's state: the folders read, or
 * LoadFoldersFailed when reading failed. Runs on the task's background thread.
 */
public class FoldersLoadedCallback implements Continuation<FoldersLoaded, Void> {

    public final SelectFolderViewModel viewModel;

    public FoldersLoadedCallback(SelectFolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<FoldersLoaded> task) {
        if (task.isFaulted()) {
            Timber.e(task.getError());
            // Uses postValue, not setValue, because this runs off the main thread.
            viewModel.state.postValue(LoadFoldersFailed.INSTANCE);
        } else if (!task.isCancelled()) {
            viewModel.state.postValue(task.getResult());
        }
        return null;
    }
}
