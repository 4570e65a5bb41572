/*
 * Wraps a NavController together with a context, which is used only to log the readable name of
 * each target before navigating.
 */
package com.shared.library.android.commons.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import timber.log.Timber;

/**
 * Navigates a NavController to a destination or action id with arguments.
 */
public class ActionNavigator {

    public final Context context;
    public final NavController navController;

    public ActionNavigator(Context context, NavController navController) {
        this.context = context;
        this.navController = navController;
    }

    public void navigate(int destination, Bundle arguments) {
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource, so such a call fails here, before any navigation.
        Timber.v("navigate to %s", context.getResources().getResourceEntryName(destination));
        // The id may name a destination or an action; navigate throws IllegalArgumentException
        // when the current destination cannot reach it.
        navController.navigate(destination, arguments);
    }
}
