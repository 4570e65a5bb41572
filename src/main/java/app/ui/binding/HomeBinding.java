package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of the home screen; a() returns the root coordinator.
 */
public final class HomeBinding implements c.e0.a {
    public final BottomAppBar bottomAppBar;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout contentLayout;
    public final TextView emptyText;
    public final LinearLayout emptyLayout;
    public final ExtendedFloatingActionButton fab;
    public final FrameLayout frameLayout;
    public final Chip filterChip;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarLayoutBinding toolbarLayout;
    public final CoordinatorLayout rootView;

    /**
     * Arguments are positional, and several share a type (two LinearLayouts), so a swapped pair
     * compiles and binds the wrong view. The imageView argument is not stored.
     */
    public HomeBinding(CoordinatorLayout rootView, FrameLayout frameLayout, ToolbarLayoutBinding toolbarLayout, BottomAppBar bottomAppBar, TextView emptyText, AppCompatImageView imageView, LinearLayout actionsLayout, ExtendedFloatingActionButton fab, LinearLayout emptyLayout, RecyclerView recyclerView, Chip filterChip, ConstraintLayout contentLayout, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomAppBar = bottomAppBar;
        this.emptyText = emptyText;
        this.actionsLayout = actionsLayout;
        this.fab = fab;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.filterChip = filterChip;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
