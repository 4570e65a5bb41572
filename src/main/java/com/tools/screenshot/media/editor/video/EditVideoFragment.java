/*
 * Base for the video editor's screens, which must be hosted by EditVideoActivity. onCreate
 * registers the permission helper and sets Z-axis shared-axis transitions. onActivityCreated
 * routes the back button to onBackPressedHandled, which subclasses may override, and then asks for
 * the storage write permission through a VideoVisibilityCallback. showVideo passes control to the
 * subclass's setupViews, and hideVideo closes the activity.
 */
package com.tools.screenshot.media.editor.video;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import com.zaltaza.library.android.commons.app.BaseFragment;

import com.library.arch.core.lifecycle.LifecycleHost;
import com.shared.library.android.commons.PermissionChecker;
import com.bumptech.glide.Glide;
import com.google.android.material.transition.MaterialSharedAxis;
import app.lib.android.commons.base.permission.PermissionHelper;
import app.editor.video.args.VideoVisibilityCallback;

public abstract class EditVideoFragment extends BaseFragment implements LifecycleHost {

    /**
     * Must be injected before onCreate, because register runs there and requestPermission runs
     * later in onActivityCreated.
     */
    public PermissionHelper permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before the request made in onActivityCreated.
        permissionHelper.register(this);

        // Enter and exit use forward=true, while return and reenter use false, so moving deeper
        // and coming back animate in opposite Z directions.
        MaterialSharedAxis alternateEnter = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        setEnterTransition(alternateEnter);

        MaterialSharedAxis alternateReturn = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        setReturnTransition(alternateReturn);

        MaterialSharedAxis alternateExit = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        setExitTransition(alternateExit);

        MaterialSharedAxis alternateReenter = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        setReenterTransition(alternateReenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed; passing true makes it active as soon as it is added.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedHandled();
            }
        });

        permissionHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new VideoVisibilityCallback(this));
    }

    public abstract void setupViews();

    /**
     * Storage permission granted: the screen sets up its views around the video.
     */
    public void showVideo() {
        setupViews();
    }

    /**
     * Storage permission refused: the editor closes.
     */
    public void hideVideo() {
        finishActivity();
    }

    public Uri getVideoUri() {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // EditVideoActivity.
        return ((EditVideoActivity) requireActivity()).getVideoUri();
    }

    public void loadVideoFrame(ImageView videoFrame) {
        // Glide is scoped to this fragment's lifecycle, so the load is dropped when the fragment
        // stops.
        Glide.with(this)
                .load(getVideoUri())
                .into(videoFrame);
    }

    public void onBackPressedHandled() {
        PermissionChecker.navigateBack(this);
    }

    public void finishActivity() {
        requireActivity().finish();
    }
}
