/*
 * Bundles the home screen's views into final fields for direct access; the views are found
 * elsewhere and passed to the constructor. The fields cover the media list and its swipe-refresh
 * view, an empty-list view with its message, a premium status chip and its container, a banner ad
 * container, a bottom app bar and a fab. bannerOverlayPerm holds a nested binding rather than a
 * view, so its children are reached through that object. getRoot() returns the CoordinatorLayout
 * passed as the first argument.
 */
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
import androidx.viewbinding.ViewBinding;

import app.binding.BannerOverlayPermBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of the home screen; getRoot() returns the root coordinator.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor arguments, so match a field to
     * its argument by name, not by position.
     */
    public final BottomAppBar bottomAppBar;
    /**
     * emptyListView and listContainer are both LinearLayout and are told apart only by position:
     * the seventh constructor argument goes to emptyListView and the ninth to listContainer.
     */
    public final LinearLayout emptyListView;
    public final ConstraintLayout premiumStatusChipContainer;
    public final TextView emptyListMessage;
    public final LinearLayout listContainer;
    public final ExtendedFloatingActionButton fab;
    public final FrameLayout bannerAdContainer;
    public final Chip premiumStatusChip;
    public final RecyclerView mediaList;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * A nested binding object, not a view; reach its root and children through its own fields.
     */
    public final BannerOverlayPermBinding bannerOverlayPerm;
    public final CoordinatorLayout rootView;

    /**
     * Arguments are positional, and several share a type (two LinearLayouts), so a swapped pair
     * compiles and binds the wrong view. The emptyListText argument is not stored.
     */
    public HomeBinding(CoordinatorLayout rootView, FrameLayout bannerAdContainer, BannerOverlayPermBinding bannerOverlayPerm, BottomAppBar bottomAppBar, TextView emptyListMessage, AppCompatImageView emptyListText, LinearLayout emptyListView, ExtendedFloatingActionButton fab, LinearLayout listContainer, RecyclerView mediaList, Chip premiumStatusChip, ConstraintLayout premiumStatusChipContainer, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.bannerOverlayPerm = bannerOverlayPerm;
        this.bottomAppBar = bottomAppBar;
        this.emptyListMessage = emptyListMessage;
        this.emptyListView = emptyListView;
        this.fab = fab;
        this.listContainer = listContainer;
        this.mediaList = mediaList;
        this.premiumStatusChip = premiumStatusChip;
        this.premiumStatusChipContainer = premiumStatusChipContainer;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
