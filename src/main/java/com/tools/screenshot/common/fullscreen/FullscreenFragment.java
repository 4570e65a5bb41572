package com.tools.screenshot.common.fullscreen;

import com.zaltaza.library.android.commons.app.BaseFragment;

public abstract class FullscreenFragment extends BaseFragment implements FullscreenListener {

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop before super, so the pair stays balanced. requireActivity() must
        // return a FullscreenActivity, or the cast throws.
        getFullscreenActivity().fullscreenListeners.add(this);
    }

    public FullscreenActivity getFullscreenActivity() {
        return (FullscreenActivity) requireActivity();
    }

    @Override
    public void onStop() {
        getFullscreenActivity().fullscreenListeners.remove(this);
        super.onStop();
    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onExitFullscreen() {

    }
}
