/*
 * Wraps one fragment, fixed at construction, so helpers reach it through the ViewModelHost type.
 */
package app.base.android.common.core.viewmodel;

import androidx.fragment.app.Fragment;

/**
 * A fragment as the owner of view models.
 */
public class FragmentViewModelHost implements ViewModelHost {

    public final Fragment fragment;

    public FragmentViewModelHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
