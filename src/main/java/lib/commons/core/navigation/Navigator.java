/*
 * Wraps a NavController and checks, before each navigate, that the id is an action of the current
 * destination or a node of that destination's parent graph. If neither holds, it logs a warning
 * with the resource name and skips the call instead of letting NavController throw.
 */
package lib.commons.core.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import timber.log.Timber;

/**
 * Navigates a NavController, ignoring an action the current destination does not have (a second
 * tap that arrives after the first one already navigated away).
 */
public class Navigator {

    public final Context context;
    public final NavController navController;

    public Navigator(Context context, NavController navController) {
        this.context = context;
        this.navController = navController;
    }

    /**
     * The navigator of the graph the fragment belongs to.
     */
    public static Navigator from(Fragment fragment) {
        return new Navigator(fragment.requireContext(), NavHostFragment.findNavController(fragment));
    }

    public static Navigator of(Fragment fragment) {
        return from(fragment);
    }

    public void navigate(int actionId) {
        navigate(actionId, null);
    }

    public void navigate(int actionId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        // For example, if current destination A has no action 7 and its graph has no node 7, the
        // call is dropped. A null current destination skips the check entirely.
        if (current != null && current.getAction(actionId) == null
                && (current.getParent() == null || current.getParent().findNode(actionId) == null)) {
            Timber.w("%s is not reachable from %s", name(actionId), current);
            return;
        }
        navController.navigate(actionId, args);
    }

    /**
     * Goes up one level in the graph; false when already at its start.
     */
    public boolean navigateUp() {
        return navController.navigateUp();
    }

    /**
     * Falls back to the numeric id when the id has no resource entry, so building the warning
     * never throws.
     */
    private String name(int id) {
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
