/*
 * Does the setup of a navigation-hosting activity in one call. It sets the layout, then, only on
 * first creation, adds a NavHostFragment built from the graph id and the intent's extras.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;

/**
 * Sets an activity's layout and puts a navigation host for its graph into R.id.nav_host_fragment.
 */
public class NavHostDelegate {

    /**
     * On a fresh start the host is created with the activity's extras as the start destination's
     * arguments; after a restart the fragment manager restores it.
     */
    public void setUp(AppCompatActivity activity, NavHostCallbacks callbacks, int layoutResId, Bundle savedInstanceState) {
        // The layout must be set first, because the transaction below needs R.id.nav_host_fragment
        // to exist in it.
        activity.setContentView(layoutResId);
        if (savedInstanceState == null) {
            // getExtras may be null, and the start destination then gets no arguments.
            NavHostFragment host = NavHostFragment.create(callbacks.getNavGraphId(), activity.getIntent().getExtras());
            // Making the host the primary navigation fragment routes system back to it. commitNow
            // has it in place before setUp returns, so callers can find its NavController right
            // after.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }
}
