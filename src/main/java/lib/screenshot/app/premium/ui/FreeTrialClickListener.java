/*
 * Handles the free-trial button by dismissing the premium dialog. When the hosting activity is a
 * PremiumStatusView, it then calls the activity's onAdLoaded so the activity takes over.
 */
package lib.screenshot.app.premium.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.premium.billing.ui.PremiumStatusView;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

/**
 * The premium dialog's free-trial button: closes the dialog and lets the hosting screen offer the
 * rewarded ad, as it does when one has loaded.
 */
public final class FreeTrialClickListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;

    public FreeTrialClickListener(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity is fetched while the fragment is still attached, because requireActivity
        // throws once the fragment has none.
        FragmentActivity activity = fragment.requireActivity();
        fragment.dismiss();
        if (activity instanceof PremiumStatusView) {
            ((PremiumStatusView) activity).onAdLoaded();
        }
    }
}
