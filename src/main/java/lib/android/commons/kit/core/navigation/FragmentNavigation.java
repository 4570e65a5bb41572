/*
 * Adds nothing to Navigator. It only passes the context and the NavController to its constructor,
 * so all navigation behaviour comes from there.
 */
package lib.android.commons.kit.core.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import lib.commons.core.navigation.Navigator;

/**
 * Navigates a fragment's NavController by action id, ignoring an action the current destination
 * lacks.
 */
public class FragmentNavigation extends Navigator {

    public FragmentNavigation(Context context, NavController navController) {
        super(context, navController);
    }
}
