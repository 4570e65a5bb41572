/*
 * Shows the images to merge in a two-column grid, lets the user reorder them by dragging, and
 * serves as the MergeImagesView that the view model reports to. navigateToMerge packs the image
 * URIs as strings under "mergableImages". onCreate builds the view model and onCreateView the
 * binding. onViewCreated wires the toolbar, adapter, drag helper and buttons, registers with the
 * view model's repository, and loads the images in a background task whose result goes to
 * ShowImagesResultHandler. The show methods update the adapter, so they depend on onViewCreated
 * having created it; a merge result is previewed in a dialog with a save button, and a saved image
 * opens the share screen.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;
import app.common.dialog.DialogBuilder;
import com.tools.screenshot.databinding.FragmentMergeImagesBinding;
import e.m.a.l.d.a.merge.bitmap.MergedImage;
import app.merge.images.ItemRangeChange;
import app.merge.images.LoadImagesCallable;
import app.merge.images.MergableImageClickListener;
import app.merge.images.MergableImageModel;
import app.merge.images.MergableImagesArgumentFunction;
import app.merge.images.MergeImagesView;
import app.merge.images.MergeImagesViewModel;
import app.merge.images.PickImagesMenuListener;
import app.merge.images.ShowImagesResultHandler;
import app.merge.images.StringArrayFactory;
import app.merge.images.StringsToImagesFunction;
import app.merge.images.UriToStringFunction;
import com.tools.screenshot.media.share.ShareMediaFragment;

import com.shared.library.android.commons.PermissionChecker;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import lib.ui.recycler.Frame;
import com.appkit.android.base.ui.adapter.FrameList;
import common.core.adapter.ViewTypeRegistry;
import com.appkit.android.base.ui.adapter.items.FrameAdapter;
import lib.commons.core.navigation.Navigator;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import bolts.Task;

public class MergeImagesFragment extends BaseFragment implements MergeImagesView {

    public static final int ZERO = 0;

    /**
     * Must be assigned before onCreate, which uses it to create viewModel.
     */
    public ViewModelFactory viewModelFactory;
    public MergeImagesViewModel viewModel;
    /**
     * DragCallback and onViewCreated use this to reach the view model.
     */
    public MergeImagesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Set in onCreateView; onViewCreated and showError read it.
     */
    public FragmentMergeImagesBinding binding;

    /**
     * Created in onViewCreated; showUpdatedImages, showRangeChanged and showImages all write to
     * it.
     */
    public FrameAdapter adapter;

    /**
     * Each Uri becomes a string, so two images give a two-element String[], stored under the key
     * that onViewCreated reads back; actionRootId is the navigation action to follow.
     */
    public static void navigateToMerge(Fragment fragment, int actionRootId, List<Uri> mergableImages) {
        Bundle arguments = new Bundle();
        arguments.putStringArray("mergableImages",
                mergableImages.stream().map(UriToStringFunction.INSTANCE).toArray(StringArrayFactory.INSTANCE));
        new Navigator(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(actionRootId, arguments);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new PickImagesMenuListener(this));

        // Two columns, so five images fill three rows.
        binding.mergableImages.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // Starts with an empty frame list and one registered view type; the images arrive later
        // through the show methods.
        adapter = new FrameAdapter(FrameList.create(),
                new ViewTypeRegistry(MergableImageModel.viewType));
        binding.mergableImages.setAdapter(adapter);

        // Drag moves go to the view model through DragCallback.
        ItemTouchHelper dragHelper = new ItemTouchHelper(new DragCallback());
        // attach the drag helper to the image grid, detaching it from a previous list first
        dragHelper.attachToRecyclerView(binding.mergableImages);

        adapter.itemClickListener = new MergableImageClickListener(this);
        binding.mergeImagesButton.setOnClickListener(new MergeClickListener(this));

        // Bound to the view lifecycle, so it is removed with the view; back presses go to
        // PermissionChecker for this fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                PermissionChecker.handleBackPress(MergeImagesFragment.this);
            }
        });

        // If there is no arguments bundle, or if either mapping gives null, the list falls back to
        // empty and loading still runs.
        final List<Uri> mergableImages = Optional.ofNullable(getArguments())
                .map(MergableImagesArgumentFunction.INSTANCE)
                .map(StringsToImagesFunction.INSTANCE).orElse(Collections.emptyList());

        // Registration and observation are done before the background load below starts.
        getViewModel().repository.register(this);
        getViewModel().observe(this, this);

        final MergeImagesViewModel viewModel = getViewModel();
        // The same view model is passed to the loader and to the handler that receives its result.
        Task.callInBackground(new LoadImagesCallable(viewModel, mergableImages)).continueWith(new ShowImagesResultHandler(viewModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container for layout params but not attached; the root must be a
        // CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_merge_images, container, false);
        // id reported when a required view is missing
        int missingId = R.id.mergableImages;
        // missingId is updated before each lookup; e.g. if the button is missing, the message
        // names merge_images_button.
        RecyclerView mergableImages = root.findViewById(R.id.mergableImages);
        if (mergableImages != null) {
            missingId = R.id.merge_images_button;
            ExtendedFloatingActionButton mergeImagesButton = root.findViewById(R.id.merge_images_button);
            if (mergeImagesButton != null) {
                missingId = R.id.merged_image;
                AppCompatImageView mergedImage = root.findViewById(R.id.merged_image);
                if (mergedImage != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = root.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        CoordinatorLayout layout = (CoordinatorLayout) root;
                        binding = new FragmentMergeImagesBinding(layout, mergableImages, mergeImagesButton,
                                mergedImage, toolbar);
                        return layout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void showError(String message) {
        // The snackbar is anchored to the merge button's view and shown for the long duration.
        Snackbar.make(binding.mergeImagesButton, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showUpdatedImages(List<Frame> items) {
        FrameList frameList = adapter.frameList;
        // Size is read before appending, so the insert notice starts at the old end: with 4 frames
        // and 2 new items, the adapter is told that 2 items were inserted at position 4.
        int size = frameList.frames.size();
        frameList.frames.addAll(items);
        adapter.notifyItemRangeInserted(size, items.size());
    }

    @Override
    public void showRangeChanged(ItemRangeChange rangeChangedEvent) {
        // Replaces the whole list and redraws every row, not only the changed range.
        adapter.setItems(rangeChangedEvent.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showImages(List<Frame> items) {
        adapter.setItems(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transitions match the crop screen. The view model is created only after super.onCreate has
        // run.
        MaterialSharedAxis enter = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        setEnterTransition(enter);

        MaterialSharedAxis exit = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        setReturnTransition(exit);

        viewModel = viewModelFactory.create(this, MergeImagesViewModel.class);
    }

    @Override
    public void showMergedImage(MergedImage mergedImage) {
        // Previews the merged image in a dialog whose save button hands it to
        // SaveMergedImageClickListener.
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        dialogBuilder.content = new MergedImagePreviewAdapter(mergedImage);
        dialogBuilder.setPositiveButton(R.string.save, new SaveMergedImageClickListener(this, mergedImage))
                .create().show();
    }

    @Override
    public void showSavedImage(Uri savedUri) {
        // Opens the share screen for the saved file as an image, through this fragment's nav
        // controller.
        ShareMediaFragment.navigateToShareMedia(new Navigator(requireContext(), NavHostFragment.findNavController(this)),
                R.id.action_mergeImagesFragment3_to_shareMediaFragment3, MediaType.IMAGE, savedUri);
    }

    /**
     * Lets any item be dragged in every direction, including the layout-relative START and END,
     * with swiping turned off.
     */
    public class DragCallback extends ItemTouchHelper.SimpleCallback {

        private DragCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    | ItemTouchHelper.START | ItemTouchHelper.END, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The dragged image takes the target's place; the view model reports the changed range.
            getViewModel().swapImages(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // Returning true tells ItemTouchHelper the move was accepted.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Swiping is disabled (swipe flags 0), so this is never called.
        }
    }
}
