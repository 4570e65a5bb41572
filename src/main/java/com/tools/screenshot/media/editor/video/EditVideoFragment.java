package com.tools.screenshot.media.editor.video;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import com.zaltaza.library.android.commons.app.BaseFragment;

import e.a.a.a.a.LifecycleHost;
import e.a.e.a.b.PermissionChecker;
import e.c.a.c_2;
import e.f.b.c.e0.l_2;
import e.m.a.c.h.PermissionHelper;
import app.editor.video.args.VideoVisibilityCallback;

/**
 * Base for the editor screens. getVideoUri casts the host, so subclasses work only inside
 * EditVideoActivity.
 */
public abstract class EditVideoFragment extends BaseFragment implements LifecycleHost {

    public PermissionHelper permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate so the helper is bound before onActivityCreated requests the
        // permission.
        permissionHelper.register(this);

        l_2 alternateEnter = new l_2(2, true);
        setEnterTransition(alternateEnter);

        l_2 alternateReturn = new l_2(2, false);
        setReturnTransition(alternateReturn);

        l_2 alternateExit = new l_2(2, true);
        setExitTransition(alternateExit);

        l_2 alternateReenter = new l_2(2, false);
        setReenterTransition(alternateReenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Bound to the view lifecycle owner, so the callback is dropped with the view. Subclasses
        // change back behaviour by overriding onBackPressedHandled.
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

    public Uri getVideoUri() {
        // Throws ClassCastException if the host activity is not an EditVideoActivity.
        return ((EditVideoActivity) requireActivity()).getVideoUri();
    }

    public void loadVideoFrame(ImageView videoFrame) {
        c_2.c(getContext())
                .g(this)
                .m(getVideoUri())
                .J(videoFrame);
    }

    public void onBackPressedHandled() {
        PermissionChecker.navigateBack(this);
    }

    public void finishActivity() {
        requireActivity().finish();
    }
}
