/*
 * Abstract fragment that shows folders in a RecyclerView backed by a FrameAdapter, where
 * subclasses give the folder name, a prefs key (getRelativePath) and a root directory.
 * onCreateView inflates the layout and builds a ListBinding from its bottom app bar, list and
 * floating button. onViewCreated attaches the adapter and the three click listeners to that
 * binding. onActivityCreated obtains the view model, fills its selection from the subclass values
 * and the stored path, then loads folders on a background thread and passes the result to
 * FoldersLoadedCallback.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import com.library.android.common.support.list.DiffConfig;
import com.appkit.android.base.ui.adapter.FrameList;
import com.appkit.android.base.ui.adapter.items.FrameAdapter;
import com.tools.screenshot.R;
import app.ui.binding.ListBinding;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import timber.log.Timber;
import bolts.Task;

/**
 * Lists folders for selection. viewModelFactory must be set before onActivityCreated, and binding
 * is valid only between onCreateView and onDestroyView.
 */
public abstract class SelectRelativeFolderPathFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;
    public ListBinding binding;
    public FolderStore folderStore;
    public SelectFolderViewModel viewModel;
    public FrameAdapter adapter;


    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_select_folder, container, false);
        // The id of the first required view that is missing gets reported.
        int missingId = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = root.findViewById(R.id.bottom_app_bar);
        if (bottomAppBar != null) {
            // The root is cast only after the bar is found, so a layout whose root is not a
            // CoordinatorLayout fails here with ClassCastException. The cast root fills two
            // ListBinding arguments.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
            RecyclerView folders = root.findViewById(R.id.folders);
            if (folders != null) {
                ExtendedFloatingActionButton fab = root.findViewById(R.id.select_folder_fab);
                if (fab != null) {
                    // binding is assigned only on this path, because every other path ends in the
                    // throw below.
                    binding = new ListBinding(coordinatorLayout, bottomAppBar, coordinatorLayout, folders, fab);
                    return coordinatorLayout;
                }
                // Reached when the list exists but the button does not. Example: a layout without
                // select_folder_fab reports that id.
                missingId = R.id.select_folder_fab;
            } else {
                missingId = R.id.folders;
            }
        }
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // view that is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);
        // Depends on onCreateView having returned normally; otherwise binding is null here.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts from FrameList.create() and compares list items with
        // FolderItem.COMPARATOR through DiffConfig.
        adapter = new FrameAdapter(FrameList.create(), new DiffConfig(FolderItem.COMPARATOR));
        adapter.itemClickListener = new FolderClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Each listener is given this fragment, and the listeners are set only after the adapter
        // is in place.
        binding.fab.setOnClickListener(new SelectFolderClickListener(this));
        binding.bottomAppBar.setOnMenuItemClickListener(new BottomAppBarMenuListener(this));
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets the folder title string and is added as an observer, so it receives
        // this fragment's lifecycle events.
        SettingsFragmentPresenter presenter = SettingsFragmentPresenter.create(getString(R.string.folder));
        presenter.lifecycleOwner = this;
        getLifecycle().addObserver(presenter);
        // viewModelFactory must already be injected; the selection fields below are filled on the
        // instance it returns.
        viewModel = viewModelFactory.get(this, SelectFolderViewModel.class);
        // The three hooks are read before the try, so an exception thrown by them is not caught by
        // the block below.
        String folderName = getFolderName();
        String relativePath = getRelativePath();
        String rootDirectory = getRootDirectory();
        try {
            SelectedFolder selection = viewModel.selection;
            selection.folderName = folderName;
            selection.relativePath = relativePath;
            // The value of getRelativePath is the prefs key. When nothing is stored under it,
            // currentPath equals getRootDirectory().
            selection.currentPath = selection.prefs.getString(relativePath, rootDirectory);
        } catch (Throwable error) {
            // The stored folder could not be read: report the failure state.
            Timber.e(error);
            viewModel.state.setValue(LoadFoldersFailed.INSTANCE);
        }
        // This runs even when reading the stored path failed, which is after the failure state has
        // already been set.
        viewModel.attach(this, this);
        // Bolts runs LoadFoldersTask off the main thread. continueWith passes the finished task,
        // whether it succeeded or failed, to FoldersLoadedCallback.
        Task.callInBackground(new LoadFoldersTask(viewModel)).continueWith(new FoldersLoadedCallback(viewModel));
    }

    public abstract String getRootDirectory();

    public abstract String getRelativePath();

    public abstract String getFolderName();

    public abstract int getFolderType();
}
