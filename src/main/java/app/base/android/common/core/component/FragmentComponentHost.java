/*
 * Wraps one fragment, fixed at construction, so helpers reach it through the ComponentHost type.
 */
package app.base.android.common.core.component;

import androidx.fragment.app.Fragment;

/**
 * A fragment as component host.
 */
public class FragmentComponentHost implements ComponentHost {

    public final Fragment fragment;

    public FragmentComponentHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
