/*
 * View binding for the bottom navigation drawer that pairs the root layout with its navigation
 * view, both handed ready-made to the constructor.
 */
package app.screenshot.core.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of the bottom navigation drawer; getRoot() returns the ConstraintLayout root.
 */
public final class FragmentBottomNavDrawerBinding implements ViewBinding {
    public final NavigationView navigationView;
    public final ConstraintLayout rootView;

    public FragmentBottomNavDrawerBinding(ConstraintLayout rootView, NavigationView navigationView) {
        this.rootView = rootView;
        this.navigationView = navigationView;
    }

    @Override
    public View getRoot() {
        // Returns the stored root, typed as View as ViewBinding requires.
        return this.rootView;
    }
}
