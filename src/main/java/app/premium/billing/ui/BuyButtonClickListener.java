/*
 * Click handler for the fragment's buy button. It starts a purchase of the first loaded SKU
 * through the fragment's status presenter.
 */
package app.premium.billing.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

public final class BuyButtonClickListener implements View.OnClickListener {
    public final PremiumStatusFragment fragment;

    public BuyButtonClickListener(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumStatusFragment premiumStatusFragment = this.fragment;
        PremiumStatusPresenter premiumStatusPresenter = premiumStatusFragment.viewModel;
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentActivity activity = premiumStatusFragment.requireActivity();
        // If no SKUs are loaded yet, getFirstSku is empty and the click does nothing.
        premiumStatusPresenter.getFirstSku().ifPresent(new LaunchPurchaseConsumer(premiumStatusPresenter, activity));
    }
}
