/*
 * Adapts a fragment to the library's ActivityViewHost through requireContext and requireActivity,
 * which throw IllegalStateException when the fragment is detached. Call these methods only while
 * the fragment is attached.
 */
package common.core.view;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import lib.commons.mvp.ActivityViewHost;

/**
 * The view host of a fragment: its context and its activity. Both throw when the fragment is not
 * attached.
 */
public class FragmentViewHost implements ActivityViewHost {

    public final Fragment fragment;

    public FragmentViewHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.requireContext();
    }

    @Override
    public Activity getHostActivity() {
        return fragment.requireActivity();
    }
}
