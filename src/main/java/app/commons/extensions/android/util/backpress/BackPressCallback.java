/*
 * A back-press callback for a fragment screen that leaves the handling to
 * PermissionChecker.handleBackPress with the fragment. The enabled flag given to the constructor
 * decides whether the dispatcher calls it at all.
 */
package app.commons.extensions.android.util.backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.shared.library.android.commons.PermissionChecker;

/**
 * Back press in a fragment screen: goes up in the fragment's navigation graph, or ends the
 * activity when there is nothing to go up to.
 */
public class BackPressCallback extends OnBackPressedCallback {

    public final Fragment fragment;

    public BackPressCallback(boolean enabled, Fragment fragment) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        PermissionChecker.handleBackPress(fragment);
    }
}
