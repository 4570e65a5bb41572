/*
 * Wraps a NavController so a drawer action can return the main navigation to the previous screen
 * with one navigateUp call.
 */
package lib.shared.android.commons.base.navigation;

import android.content.Context;

import androidx.navigation.NavController;

/**
 * Brings the main navigation back to the screen under the drawer once a drawer action is done, so
 * the drawer does not stay open over what it started.
 */
public class NavigationSetup {

    public final Context context;
    public final NavController navController;

    public NavigationSetup(Context context, NavController navController) {
        this.context = context;
        this.navController = navController;
    }

    public void apply() {
        // Goes up one destination; the boolean result is ignored.
        navController.navigateUp();
    }
}
