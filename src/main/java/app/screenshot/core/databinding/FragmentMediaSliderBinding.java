/*
 * Holds the views of the media slider screen as public final fields, all set once by the
 * constructor. They are the page pager, the edit, share and delete actions, a circular progress
 * bar, and the top and bottom bars. ScrollToPositionConsumer moves viewPager to a page.
 */
package app.screenshot.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Views of the media slider screen; the CoordinatorLayout root is also the container field.
 */
public final class FragmentMediaSliderBinding implements ViewBinding {
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout container;
    public final AppCompatImageView deleteAction;
    public final AppCompatImageView editAction;
    public final ProgressBar progressCircular;
    public final AppCompatImageView shareAction;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    public final ViewPager2 viewPager;
    public final CoordinatorLayout rootView;

    /**
     * After rootView, the arguments follow the alphabetical order of their names. Three are
     * AppCompatImageView and two are CoordinatorLayout, so swapping them still compiles and must
     * be avoided.
     */
    public FragmentMediaSliderBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, CoordinatorLayout container, AppCompatImageView deleteAction, AppCompatImageView editAction, ProgressBar progressCircular, AppCompatImageView shareAction, MaterialToolbar toolbar, AppBarLayout topAppBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.container = container;
        this.deleteAction = deleteAction;
        this.editAction = editAction;
        this.progressCircular = progressCircular;
        this.shareAction = shareAction;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // Returns the rootView argument, not container, which is stored from a separate argument.
        return this.rootView;
    }
}
