/*
 * Base lifecycle observer for player presenters. It holds the PlayerControls view, shows the play
 * icon on onStop and clears the view on onDestroy. The other lifecycle callbacks forward to the
 * ExtendedLifecycleObserver defaults.
 */
package com.tools.screenshot.media.player;

import app.video.player.ui.PlayerControls;
import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;

public abstract class VideoPlayerPresenter implements ExtendedLifecycleObserver {

    public PlayerControls view;

    public void showPlayIcon() {
        view.showPlayIcon();
    }

    @Override
    public void setLifeCycleOwner(LifeCycleOwner lifeCycleOwner) {
        ExtendedLifecycleObserver.super.setLifeCycleOwner(lifeCycleOwner);
    }

    @Override
    public void onCreate() {
        ExtendedLifecycleObserver.super.onCreate();
    }

    /**
     * After this the view is null, so showPlayIcon and any other call that reaches view must not
     * run until view is set again.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onPause() {
        ExtendedLifecycleObserver.super.onPause();
    }

    @Override
    public void onResume() {
        ExtendedLifecycleObserver.super.onResume();
    }

    @Override
    public void onStart() {
        ExtendedLifecycleObserver.super.onStart();
    }

    @Override
    public void onStop() {
        showPlayIcon();
    }
}
