/*
 * Reacts to premium running out in the status dialog by refreshing prices and restarting the view
 * model's timer, each only when the parts of the fragment it touches are set.
 */
package lib.screenshot.app.premium;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

/**
 * What the premium status dialog does when earned premium runs out.
 */
public final class ExpiryHelper {

    private ExpiryHelper() {
    }

    /**
     * Shows the offer again and has the presenter recheck purchases and rewards, so the status
     * shown is what the store and the stored reward say.
     */
    public static void onExpired(PremiumStatusFragment fragment) {
        // Prices are refreshed only when both the binding and the view model are present; the
        // timer below needs just the view model, so it still restarts without views.
        if (fragment.binding != null && fragment.viewModel != null) {
            fragment.updatePrices();
        }
        if (fragment.viewModel != null) {
            fragment.viewModel.startTimer();
        }
    }
}
