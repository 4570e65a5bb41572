/*
 * Runs the image editing screen. It checks the inflated layout and wraps it in a
 * FragmentEditImageBinding, builds a PhotoEditor over its PhotoEditorView and fills a horizontal
 * list with eight edit tools whose clicks go to OptionsController. MenuController receives toolbar
 * menu clicks, toolbar navigation and back presses. Setup follows the lifecycle order. onCreate
 * gets the EditViewModel and the transitions. onViewCreated builds the editor and the lists.
 * onActivityCreated wires navigation, binds the view model to the view lifecycle and loads the
 * activity's current image into the editor with Glide. navigateToCrop sends a uri string to the
 * crop screen.
 */
package com.tools.screenshot.media.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.R;

import com.zaltaza.library.android.commons.binding.ViewBindingHolder;
import common.android.base.helper.ImageEditHelper;
import common.android.base.lifecycle.LifecycleAwareViewModel;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import common.core.navigation.NavigationHelper;
import common.android.base.recycler.BaseListAdapter;
import common.android.base.recycler.ItemListHolder;
import app.ui.binding.FragmentEditImageBinding;
import app.media.editor.image.actions.BackPressedCallback;
import app.media.editor.image.actions.EditImageView;
import app.media.editor.image.actions.EditOption;
import app.media.editor.image.actions.EditTool;
import app.media.editor.image.actions.EditViewModel;
import app.media.editor.image.actions.FilterController;
import app.media.editor.image.actions.MenuController;
import app.media.editor.image.actions.MenuItemClickListener;
import app.media.editor.image.actions.NavigationClickListener;
import app.media.editor.image.actions.OptionClickListener;
import app.media.editor.image.actions.OptionsController;


import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public class EditImageFragment extends BaseFragment implements EditImageView {

    public ImageEditHelper imageEditHelper;
    public PhotoEditor photoEditor;
    /**
     * The three controllers are built in the constructor around this fragment, so they exist
     * early, but they reach views through getBinding and work only after createBinding has run.
     */
    public final OptionsController optionsController;
    public final MenuController menuController;
    public final FilterController dialogController;

    public EditViewModel editViewModel;
    /**
     * Not assigned in this class; it must be set before onCreate, which calls getViewModel on it.
     */
    public ViewModelFactory editorViewModelProvider;

    public EditImageFragment() {
        this.optionsController = new OptionsController(this);
        this.menuController = new MenuController(this);
        this.dialogController = new FilterController(this);
    }

    @Override
    public ViewBindingHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null parent and attachToRoot false, the root is returned detached, and the
        // fragment base class is left to attach it.
        View view = layoutInflater.inflate(R.layout.fragment_edit_image, null, false);
        // missingId always holds the id being looked up, so a failed lookup reports that exact
        // view; for example, if edit_options_card is absent, missingId is already
        // edit_options_card when the throw is reached.
        int missingId = R.id.app_bar_edit_image;
        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_edit_image);
        if (appBarLayout != null) {
            missingId = R.id.edit_options;
            RecyclerView editOptions = view.findViewById(R.id.edit_options);
            if (editOptions != null) {
                missingId = R.id.edit_options_card;
                MaterialCardView editOptionsCard = view.findViewById(R.id.edit_options_card);
                if (editOptionsCard != null) {
                    missingId = R.id.photo_editor_view;
                    PhotoEditorView photoEditorView = view.findViewById(R.id.photo_editor_view);
                    if (photoEditorView != null) {
                        // The layout root must be a ConstraintLayout or this cast throws
                        // ClassCastException; the same object fills two constructor slots of the
                        // binding.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        MaterialToolbar toolbar = view.findViewById(R.id.toolbar_edit_image);
                        if (toolbar != null) {
                            FragmentEditImageBinding binding = new FragmentEditImageBinding(rootLayout, appBarLayout,
                                    editOptions, editOptionsCard, photoEditorView, rootLayout, toolbar);
                            return new ViewBindingHolder(binding, rootLayout);
                        }
                        // The toolbar is checked last, so its id is recorded only after its lookup
                        // fails.
                        missingId = R.id.toolbar_edit_image;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName returns the full "package:id/name" form, which makes the message name
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public FragmentEditImageBinding getBinding() {
        // The cast throws ClassCastException if the holder carries another binding type, and
        // bindingHolder must already be filled by createBinding.
        return FragmentEditImageBinding.class.cast(this.bindingHolder.binding);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.editViewModel = editorViewModelProvider.getViewModel(this, EditViewModel.class);

        // Z-axis shared-axis motion: the forward variant plays when this screen is left, and the
        // backward one when it is returned to.
        MaterialSharedAxis forwardTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        setExitTransition(forwardTransition);

        MaterialSharedAxis backwardTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        setReenterTransition(backwardTransition);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        c.u.AppAnalytics.logScreenView(this);

        Context context = view.getContext();
        PhotoEditorView photoEditorView = getBinding().photoEditorView;
        PhotoEditor.Builder builder = new PhotoEditor.Builder(context, photoEditorView);
        // Lets text added to the image be resized with a pinch gesture.
        builder.setPinchTextScalable(true);
        photoEditor = builder.build();

        OptionsController optionsController = this.optionsController;
        // throws if the fragment is not attached
        optionsController.fragment.requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(optionsController.fragment.requireContext(), RecyclerView.VERTICAL, false);
        // Built as vertical and then switched, so the tool list ends up scrolling horizontally.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        optionsController.fragment.getBinding().editOptions.setLayoutManager(manager);
        BaseListAdapter adapter = optionsController.adapter;
        // Insertion order is display order, so crop appears first and image last.
        ArrayList<EditOption> options = new ArrayList<>();
        options.add(new EditOption(R.drawable.ic_crop_black_24dp, R.string.crop, EditTool.CROP));
        options.add(new EditOption(R.drawable.ic_baseline_merge_type_24, R.string.merge, EditTool.MERGE));
        options.add(new EditOption(R.drawable.ic_brush_black_24dp, R.string.draw, EditTool.DRAW));
        options.add(new EditOption(R.drawable.ic_eraser_black_24dp, R.string.erase, EditTool.ERASE));
        options.add(new EditOption(R.drawable.ic_text_fields_black_24dp, R.string.text, EditTool.TEXT));
        options.add(new EditOption(R.drawable.ic_insert_emoticon_black_24dp, R.string.stickers, EditTool.EMOTICON));
        options.add(new EditOption(R.drawable.ic_photo_filter_black_24dp, R.string.filters, EditTool.FILTERS));
        options.add(new EditOption(R.drawable.ic_image_black_24dp, R.string.image, EditTool.IMAGE));
        ((ItemListHolder) adapter.listHolder).setItems(options, adapter);
        // Option clicks are routed back to optionsController, which maps each EditOption's
        // EditTool to its action.
        optionsController.adapter.itemClickListener = new OptionClickListener(optionsController);
        optionsController.fragment.getBinding().editOptions.setAdapter(optionsController.adapter);

        MenuController menuController = this.menuController;
        menuController.fragment.getBinding().toolbarEditImage
                .setOnMenuItemClickListener(new MenuItemClickListener(menuController));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final @Nullable Intent data) {
        // EditTool.IMAGE returns true when the result was its own and has been handled; only other
        // results fall through to the default handling.
        if (EditTool.IMAGE.onActivityResult(this, requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MenuController menuController = this.menuController;
        menuController.fragment.getBinding().toolbarEditImage
                .setNavigationOnClickListener(new NavigationClickListener(menuController));
        // Registered with the fragment as lifecycle owner, so the back callback stays active only
        // while the fragment is alive; true means it starts enabled.
        menuController.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(menuController.fragment, new BackPressedCallback(menuController, true));

        LifecycleAwareViewModel viewModel = getEditViewModel();
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Uses the view's lifecycle rather than the fragment's, so observation ends at
        // onDestroyView and does not pile up across view recreations.
        viewModel.observeLifecycle(lifecycle, lifecycle);

        // The host must be an EditImageActivity or this cast throws; fitCenter scales the image to
        // fit inside the source view while keeping its aspect ratio.
        RequestBuilder imageRequestBuilder = (RequestBuilder) Glide.with(this)
                .load(((EditImageActivity) requireActivity()).getImageUri()).fitCenter();
        imageRequestBuilder.into(getBinding().photoEditorView.getSource());
    }

    public EditViewModel getEditViewModel() {
        return editViewModel;
    }

    @Override
    public void navigateToCrop(Uri imageUri) {
        String imageUriString = imageUri.toString();
        Map<String, String> imageUriMap = new HashMap<>();
        // A null imageUri would already throw NullPointerException on toString, so this check
        // guards only a null string result.
        if (imageUriString == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        imageUriMap.put("image_uri", imageUriString);

        HashMap imageUriMap_ = new HashMap();
        imageUriMap_.putAll(imageUriMap);
        Bundle bundle = new Bundle();
        // The argument is written only when its key is present; here it always is, since the map
        // was filled just above.
        if (imageUriMap_.containsKey("image_uri")) {
            bundle.putString("image_uri", (String) imageUriMap_.get("image_uri"));
        }

        NavigationHelper navController = new NavigationHelper(requireContext(), NavHostFragment.findNavController(this));
        // The crop screen receives the uri as the "image_uri" string argument in this bundle.
        navController.navigate(R.id.action_editImageFragment2_to_cropImageFragment, bundle);
    }

}
