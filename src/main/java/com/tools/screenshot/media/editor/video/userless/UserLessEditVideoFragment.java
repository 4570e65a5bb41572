/*
 * onViewCreated sets the toolbar title and a listener that asks for confirmation when the user
 * navigates away. setupViews then loads the preview frame, attaches the exporter to the view
 * lifecycle and starts the export once per fragment instance. The exporter reports back through
 * ExportView. onResult publishes the uri and closes the screen, while refresh shows an error and
 * closes it.
 */
package com.tools.screenshot.media.editor.video.userless;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.shared.library.android.commons.PermissionChecker;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.userless.video.edit.AsyncUriExporter;
import app.userless.video.edit.ConfirmActionListener;
import app.userless.video.edit.ExportView;
import app.userless.video.edit.ShowConfirmListener;
import common.util.LiveDataUtils;

/**
 * Base of the editor screens that change the video in one step, without choices (mute, extract
 * audio); leaving one asks for confirmation first. The export starts once the video is shown; its
 * result goes back to the options screen as the "editVideoResult", which opens the share screen.
 */
public abstract class UserLessEditVideoFragment extends EditVideoFragment implements ExportView {

    /** Runs the export in the background; the component gives each screen its own. */
    public AsyncUriExporter exporter;
    /**
     * Set before export is called, so a later setupViews on the same instance never starts a
     * second export.
     */
    public boolean exportStarted;

    /** The title of the screen. */
    public abstract int getTitle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_userless_edit_video, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationOnClickListener(new ShowConfirmListener(this));
    }

    @Override
    public void setupViews() {
        loadVideoFrame((ImageView) requireView().findViewById(R.id.video_frame));
        // Attached again on every setupViews, bound to the current view lifecycle, while the
        // export itself starts only once.
        exporter.attach(getViewLifecycleOwner(), this);
        if (!exportStarted) {
            exportStarted = true;
            exporter.export(getVideoUri());
        }
    }

    @Override
    public void onResult(Uri uri) {
        Bundle result = new Bundle();
        result.putParcelable("editedVideoUri", uri);
        // The uri goes out under editVideoResult with the key editedVideoUri, and whoever listens
        // must use these same two keys.
        getParentFragmentManager().setFragmentResult("editVideoResult", result);
        // The screen closes only after the result is set, so the result is already published when
        // the fragment is removed.
        PermissionChecker.closeFragment(this);
    }

    /**
     * The export failed.
     */
    @Override
    public void refresh() {
        // A failed export shows a generic error message and then closes the screen.
        PermissionChecker.showErrorMessage(requireContext(), R.string.unknown_error_message);
        PermissionChecker.closeFragment(this);
    }

    @Override
    public void onBackPressedHandled() {
        // Back press only shows the confirmation dialog, and ConfirmActionListener decides what
        // leaving the screen does.
        LiveDataUtils.newConfirmDialog(requireContext(), new ConfirmActionListener(this)).create().show();
    }
}
