/*
 * All navigation behaviour comes from the library Navigator, which this class extends; it only
 * passes the context and controller to it.
 */
package common.core.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import lib.commons.core.navigation.Navigator;

/**
 * Navigates a NavController by action id, ignoring an action the current destination lacks.
 */
public class NavigationHelper extends Navigator {

    public NavigationHelper(Context context, NavController navController) {
        super(context, navController);
    }
}
