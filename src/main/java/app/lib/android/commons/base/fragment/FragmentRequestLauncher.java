/*
 * Adds no behaviour to FragmentPermissionHost; all it does is construct that host with the given
 * fragment.
 */
package app.lib.android.commons.base.fragment;

import androidx.fragment.app.Fragment;

import lib.commons.host.FragmentPermissionHost;

/**
 * Launches permission requests and settings screens from a fragment, so their results come back to
 * that fragment.
 */
public class FragmentRequestLauncher extends FragmentPermissionHost {

    public FragmentRequestLauncher(Fragment fragment) {
        super(fragment);
    }
}
