/*
 * Sets the shade of the status bar icons on every resume from the current night-mode
 * configuration, so a theme change made while the screen was away is picked up when it returns.
 * setLifeCycleOwner must be called first: it stores the owner and registers the observer, and
 * onDestroy unregisters it again.
 */
package com.zaltaza.library.android.commons.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.commons.lifecycle.ILifeCycleOwner;

/**
 * Gives an activity dark status bar icons while the light theme is in use, light icons otherwise.
 */
public class LightStatusBar implements LifecycleObserver {

    public ILifeCycleOwner lifeCycleOwner;

    public void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        lifeCycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Context context = lifeCycleOwner.getContext();
        // Only an activity has a window whose decor view carries these flags, so any other context
        // is skipped.
        if (!(context instanceof Activity)) {
            return;
        }
        View decorView = ((Activity) context).getWindow().getDecorView();
        // The mask keeps just the night bits of uiMode, leaving UI_MODE_NIGHT_YES,
        // UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Starting from the current flags keeps every other system UI flag already set; only the
        // light-status-bar bit is toggled.
        int flags = decorView.getSystemUiVisibility();
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        lifeCycleOwner.getLifecycle().removeObserver(this);
    }
}
