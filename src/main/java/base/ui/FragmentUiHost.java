/*
 * Wraps a fragment as a UiHost; the fragment is held as given and exposed as a public field.
 */
package base.ui;

import androidx.fragment.app.Fragment;

/**
 * A UiHost backed by a fragment, through which activities are started.
 */
public class FragmentUiHost implements UiHost {

    public final Fragment fragment;

    public FragmentUiHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
