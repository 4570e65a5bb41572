/*
 * One click listener for two kinds of screen, chosen by which constructor ran. Exactly one of
 * fragment and activity is non-null.
 */
package app.screenshot.core.media.share;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Handles a toolbar's up button: a fragment goes up its navigation graph (or closes its activity
 * when it is at the top), an activity closes.
 */
public final class NavigateUpClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final Activity activity;

    public NavigateUpClickListener(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public NavigateUpClickListener(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null fragment means the Activity constructor was used, so activity is set.
        if (fragment == null) {
            activity.finish();
            return;
        }
        boolean handled;
        try {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController. navigateUp returns false at the start of the graph.
            handled = NavHostFragment.findNavController(fragment).navigateUp();
        } catch (IllegalStateException e) {
            // Not inside a navigation host.
            handled = false;
        }
        // If nothing navigated and the fragment is detached, getActivity is null and the click
        // does nothing.
        if (!handled && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
