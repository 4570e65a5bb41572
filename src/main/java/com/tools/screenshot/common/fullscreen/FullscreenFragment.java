package com.tools.screenshot.common.fullscreen;

import com.zaltaza.library.android.commons.app.BaseFragment;

public abstract class FullscreenFragment extends BaseFragment implements FullscreenListener {

    @Override
    public void R1() {
        super.R1();
        // Registered here and removed in S1 before super, so the pair stays balanced. a2() must
        // return a FullscreenActivity, or the cast throws.
        getFullscreenActivity().fullscreenListeners.add(this);
    }

    public FullscreenActivity getFullscreenActivity() {
        return (FullscreenActivity) a2();
    }

    @Override
    public void S1() {
        getFullscreenActivity().fullscreenListeners.remove(this);
        super.S1();
    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onExitFullscreen() {

    }
}
