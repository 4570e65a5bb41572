/*
 * Joins the fullscreen activity with a NavHostDelegate: after super.onCreate, the delegate sets
 * the layout and adds the navigation host for the graph the subclass reports through
 * getNavGraphId.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

/**
 * A fullscreen activity that hosts a navigation graph, set up by its NavHostDelegate.
 */
public abstract class NavHostFragmentFullscreenActivity extends FullscreenActivity implements NavHostCallbacks {

    public NavHostDelegate navHostDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // navHostDelegate must be injected by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        navHostDelegate.setUp(this, this, getLayoutResId(), savedInstanceState);
    }

    /**
     * Subclasses may override this with another layout, which must still contain
     * R.id.nav_host_fragment.
     */
    public int getLayoutResId() {
        return R.layout.activity_nav_host_fragment;
    }
}
