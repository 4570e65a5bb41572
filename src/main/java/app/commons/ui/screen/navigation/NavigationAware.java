/*
 * Gives a fragment screen a default way to reach its NavController, plus a hook for permission
 * answers.
 */
package app.commons.ui.screen.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A fragment screen shown in a navigation graph: it reaches the graph's controller and is told
 * when a permission answer comes back to it.
 */
public interface NavigationAware {

    /**
     * The controller of the graph this fragment is in; the implementor must be a Fragment.
     */
    default NavController getNavController() {
        // Throws ClassCastException if the implementor is not a Fragment. NavHostFragment throws
        // IllegalStateException when the fragment is not inside a navigation host.
        return NavHostFragment.findNavController((Fragment) this);
    }

    /**
     * Called when a permission request made for this screen has been answered.
     */
    void onPermissionResult();
}
