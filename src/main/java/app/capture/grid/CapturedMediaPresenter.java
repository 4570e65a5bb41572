/*
 * Drives the premium status chip on the captured media grid and handles the grid's toolbar and
 * navigation clicks. The status callbacks (showStatus, showSkus, onTimeRemaining, onExpired,
 * showRemainingTime, setProgressVisible) all end in updateLabel, which sets the chip's text and
 * visibility together. Every method reads the shared fragment field, so it must be assigned before
 * the presenter is used as a listener or status view. Some callbacks hand control to
 * PremiumStatusUtils with this presenter instead of changing the label directly.
 */
package app.capture.grid;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusUtils;
import app.premium.billing.ui.PremiumStatusView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import common.util.LiveDataUtils;

import com.shared.library.android.commons.PermissionChecker;
import lib.commons.mvp.ViewHost;
import lib.commons.core.navigation.Navigator;

import java.time.Duration;

import java.util.List;

public class CapturedMediaPresenter implements View.OnClickListener, Toolbar.OnMenuItemClickListener, PremiumStatusView {
    public CapturedMediaFragment fragment;

    @Override // app.premium.billing.ui.PremiumStatusView
    public PremiumStatusPresenter getPresenter() {
        // The fragment's homeViewModel acts as the status presenter, so a null fragment throws
        // NullPointerException here.
        return fragment.homeViewModel;
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void showStatus(PremiumStatus premiumStatus) {
        updateLabel(premiumStatus.isActive(), null);
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void showSkus(List<PremiumSku> list) {
        // The chip shows whenever the list is non-empty. Its text comes from the first SKU, kept
        // only if SkuFilter.INSTANCE accepts it, then mapped by DiscountLabelMapper. With no such
        // SKU the text is null and the chip stays empty.
        updateLabel(!list.isEmpty(),
                (String) fragment.homeViewModel.getFirstSku().filter(SkuFilter.INSTANCE).map(new DiscountLabelMapper(this)).orElse(null));
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void onTimeRemaining(Duration duration) {
        // A remaining time always shows the chip. For example, 90 seconds is passed to
        // formatDuration as 90000 milliseconds.
        updateLabel(true, LiveDataUtils.formatDuration(duration.toMillis()));
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void onExpired() {
        updateLabel(false, null);
    }

    /**
     * The remaining reward time on the label; zero or less is the end of the period and hides it.
     */
    public void showRemainingTime(Duration duration) {
        // Zero and negative durations both hide the chip. For example, Duration.ofSeconds(-1) goes
        // to onExpired, not onTimeRemaining.
        if (duration.isZero() || duration.isNegative()) {
            onExpired();
        } else {
            onTimeRemaining(duration);
        }
    }

    /** Shows or hides the status label while the premium status loads, with text as its text. */
    public void setProgressVisible(boolean visible, String text) {
        updateLabel(visible, text);
    }

    /**
     * z sets the label's visibility and str its text; a null str leaves it empty. beginDelayedTransition runs
     * on the layout before either change.
     */
    public final void updateLabel(boolean z, String str) {
        // With a null transition the default transition is used. It has to start before the text
        // and visibility change so it can record the state before them and animate the difference.
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.binding.premiumStatusChipContainer, null);
        fragment.binding.premiumStatusChip.setText(str);
        PermissionChecker.setVisible(fragment.binding.premiumStatusChip, z);
    }

    public ViewHost getViewHost() {
        return fragment.viewHost;
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void onRewardExpired() {
        PremiumStatusUtils.onPause(this);
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void onAdLoaded() {
        PremiumStatusUtils.showLoading(this);
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void onAdLoadFailed() {
        // 8 is View.GONE, so the whole container leaves the layout, not only the chip inside it.
        fragment.binding.premiumStatusChipContainer.setVisibility(8);
    }

    @Override // app.premium.billing.ui.PremiumStatusView
    public void showProgress() {
        PremiumStatusUtils.setupLifecycle(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The navigation controller is found from the clicked view, so the view must sit inside a
        // navigation host.
        new Navigator(view.getContext(), Navigation.findNavController(view)).navigate(R.id.action_capturedMediaFragment_to_bottomNavigationDrawerFragment);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.upgrade_to_premium) {
            // Returning false leaves any other menu item to other handlers.
            return false;
        }
        // Shows the premium status dialog through a new fragment transaction.
        DialogFragment dialog = new PremiumStatusFragment();
        FragmentManager manager = fragment.getParentFragmentManager();
        // The dialog is added to the parent fragment manager under the tag "premium_status".
        dialog.show(manager, "premium_status");
        return true;
    }
}
