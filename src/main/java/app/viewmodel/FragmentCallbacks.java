package app.viewmodel;

import androidx.fragment.app.Fragment;

/**
 * Tells a requester whether the fragment that asked can still take a result.
 */
public class FragmentCallbacks {

    public final Fragment fragment;

    public FragmentCallbacks(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isActive() {
        // isRemoving rules out a fragment that is still attached but leaving, so results never
        // land in a closing screen.
        return fragment.isAdded() && !fragment.isRemoving();
    }
}
