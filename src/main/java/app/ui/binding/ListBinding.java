/*
 * Keeps the list screen's bottom app bar, recycler view and fab in final fields for direct access,
 * and getRoot() returns the CoordinatorLayout passed first.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the list screen's views; getRoot() returns rootView.
 */
public final class ListBinding implements ViewBinding {
    /**
     * Only four of the five constructor arguments are kept, so a caller that needs the third
     * argument must hold its own reference to it.
     */
    public final BottomAppBar bottomAppBar;
    public final ExtendedFloatingActionButton fab;
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * The second CoordinatorLayout argument is not stored; rootView is the one getRoot() returns.
     */
    public ListBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.recyclerView = recyclerView;
        this.fab = fab;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
