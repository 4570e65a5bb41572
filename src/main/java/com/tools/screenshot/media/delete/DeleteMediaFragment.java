/*
 * Shows a non-cancelable progress dialog that deletes a list of media URIs and reports which ones
 * were removed. navigate packs the URIs as strings under "media_uris". onCreate reads them back,
 * builds the view model from viewModelFactory and starts deletion. onViewCreated sizes the
 * progress bar to the URI count and hands the parsed URIs to the view model's findExisting.
 * Progress comes in through updateProgress, and onDeleted posts the deleted URIs to the parent
 * fragment manager under "deletion_result" before closing the dialog.
 */
package com.tools.screenshot.media.delete;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.app.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.shared.library.android.commons.PermissionChecker;
import com.shared.library.android.commons.navigation.ActionNavigator;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentDeleteMediaBinding;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import timber.log.Timber;

public class DeleteMediaFragment extends BaseDialogFragment implements DeleteMediaView {

    public static final int DEFAULT_FLAGS = 0;

    public ViewModelFactory viewModelFactory;

    public DeleteMediaViewModel viewModel;

    public DeleteMediaFragmentArgs args;

    public FragmentDeleteMediaBinding binding;

    /**
     * Each Uri is stored as its toString form in list order, and onViewCreated parses them back in
     * that order; an empty list still navigates and gives a progress max of 0.
     */
    public static void navigate(@NonNull Fragment fragment, @IdRes int destination, @NonNull List<Uri> toDelete) {
        String[] mediaUris = toDelete.stream().map(Uri::toString).toArray(String[]::new);
        HashMap<String, Object> arguments = new HashMap<>();
        if (mediaUris == null) {
            throw new IllegalArgumentException("Argument \"media_uris\" is marked as non-null but was passed a null value.");
        }
        arguments.put("media_uris", mediaUris);
        HashMap<String, Object> argumentsCopy = new HashMap<>();
        argumentsCopy.putAll(arguments);
        Bundle bundle = new Bundle();
        if (argumentsCopy.containsKey("media_uris")) {
            bundle.putStringArray("media_uris", (String[]) argumentsCopy.get("media_uris"));
        }
        new ActionNavigator(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(destination, bundle);
    }

    @Nullable
    @Override
    public DeleteMediaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void updateProgress(int progress) {
        binding.progressBarDeleteMedia.setProgress(progress);
        // textMax shows the current count, not the bar's maximum; after 2 of 5 items it reads "2".
        binding.textMax.setText(String.valueOf(progress));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound by hand: each findViewById must succeed before the next one is tried,
        // and id always holds the last ID looked up.
        View view = inflater.inflate(R.layout.fragment_delete_media, null, false);
        int id;
        id = R.id.cancel_deletion;
        MaterialButton cancelDeletion = view.findViewById(id);
        if (cancelDeletion != null) {
            id = R.id.progress_bar_delete_media;
            ProgressBar progressBarDeleteMedia = view.findViewById(id);
            if (progressBarDeleteMedia != null) {
                id = R.id.text_delete;
                MaterialTextView textDelete = view.findViewById(id);
                if (textDelete != null) {
                    id = R.id.text_max;
                    MaterialTextView textMax = view.findViewById(id);
                    if (textMax != null) {
                        id = R.id.text_min;
                        MaterialTextView textMin = view.findViewById(id);
                        if (textMin != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            binding = new FragmentDeleteMediaBinding((ConstraintLayout) view, cancelDeletion, progressBarDeleteMedia, textDelete, textMax, textMin);
                            return view;
                        }
                    }
                }
            }
        }
        // id names the first view that was not found; if the first three were found, it is
        // R.id.text_max.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onCancelled() {
        // When getDialog() returns null, the cancel consumer is skipped and only closeDialog runs.
        Optional.ofNullable(getDialog()).ifPresent(CancelDialogConsumer.INSTANCE);
        PermissionChecker.closeDialog(this);
    }

    @Override
    public void onDestroyView() {
        // updateProgress and onViewCreated dereference binding, so they must only run between
        // onCreateView and this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // With 3 URIs the bar's max is 3 and textDelete shows "3", so per-item progress values
        // fill the bar after the last item.
        binding.progressBarDeleteMedia.setMax(args.getMediaUris().length);
        binding.textDelete.setText(String.valueOf(args.getMediaUris().length));

        binding.cancelDeletion.setOnClickListener(new CancelClickListener(this));

        // The strings are parsed back to Uri in the order navigate wrote them, and the view model
        // starts work only if its repository is not already deleting.
        viewModel.findExisting(Arrays.stream(args.getMediaUris()).map(StringToUriFunction.INSTANCE).collect(Collectors.toList()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back presses and outside taps no longer dismiss the dialog; onCancelled and onDeleted
        // close it through closeDialog.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDeleted(Collection<Uri> deletedUris) {
        Bundle result = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the collection is copied, and the parent
        // reads it under "deletedUris".
        ArrayList<Uri> arrayList = new ArrayList<>(deletedUris);
        result.putParcelableArrayList("deletedUris", arrayList);
        // The parent must listen for the "deletion_result" key on this same fragment manager.
        getParentFragmentManager().setFragmentResult("deletion_result", result);
        PermissionChecker.closeDialog(this);
    }

    @Override
    public void startDeletion() {
        DeletionStarter.start(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // read the navigation arguments
        Bundle bundle = requireArguments();
        DeleteMediaFragmentArgs fragmentArgs = new DeleteMediaFragmentArgs();
        bundle.setClassLoader(DeleteMediaFragmentArgs.class.getClassLoader());
        // A missing key and a null array both fail here, so the fragment cannot be created without
        // URIs to delete.
        if (!bundle.containsKey("media_uris")) {
            throw new IllegalArgumentException("Required argument \"media_uris\" is missing and does not have an android:defaultValue");
        }
        String[] mediaUris = bundle.getStringArray("media_uris");
        if (mediaUris == null) {
            throw new IllegalArgumentException("Argument \"media_uris\" is marked as non-null but was passed a null value.");
        }
        fragmentArgs.arguments.put("media_uris", mediaUris);
        args = fragmentArgs;
        Timber.d("uris to delete: %d", args.getMediaUris().length);
        // viewModelFactory must be assigned before onCreate runs because it is dereferenced here;
        // startDeletion then runs before any view exists.
        viewModel = viewModelFactory.create(this, DeleteMediaViewModel.class);
        startDeletion();
    }
}
