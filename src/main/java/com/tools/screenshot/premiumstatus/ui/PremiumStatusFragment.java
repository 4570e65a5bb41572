/*
 * Dialog fragment that shows the user's premium state: a price offer with a buy button while free,
 * or a thank-you or expiry countdown once premium. onCreateView binds the views and onViewCreated
 * wires the free-trial and buy clicks. onActivityCreated gets the PremiumStatusPresenter from the
 * factory, binds this fragment to it and replays any status it already holds. The presenter then
 * drives the display through showStatus, showSkus and onTimeRemaining, each of which ends in
 * showDetails writing to the binding. onDestroyView clears that binding, so these callbacks only
 * work while the view exists.
 */
package com.tools.screenshot.premiumstatus.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltaza.library.android.commons.app.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.common.mvp.FragmentLifecycleOwner;
import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import lib.screenshot.app.databinding.FragmentPremiumStatusBinding;
import app.openad.AppOpenAdManager;
import lib.screenshot.app.premium.ExpiryHelper;
import app.premium.PremiumStatus;
import app.premium.billing.ui.ApplyStatusConsumer;
import app.premium.billing.ui.BuyButtonClickListener;
import lib.screenshot.app.premium.ui.FreeTrialClickListener;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusUtils;
import app.premium.billing.ui.PremiumStatusView;
import app.premium.billing.ui.PurchaseUpdateConsumer;
import app.premium.billing.ui.StripAppNameFunction;
import app.premium.billing.ui.VisibilityConsumer;
import common.util.LiveDataUtils;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.Locale;

public class PremiumStatusFragment extends BaseDialogFragment implements PremiumStatusView {

    public static final int DEFAULT_FLAGS = 0;
    public FragmentPremiumStatusBinding binding;
    public PremiumStatusPresenter viewModel;
    /**
     * Must be set before onActivityCreated runs, since that method calls create on it.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium_status, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view's resource.
        int id = R.id.free_trial;
        MaterialButton freeTrial = view.findViewById(id);
        if (freeTrial != null) {
            id = R.id.icon;
            AppCompatImageView icon = view.findViewById(id);
            if (icon != null) {
                id = R.id.subtitle;
                MaterialTextView subtitle = view.findViewById(id);
                if (subtitle != null) {
                    id = R.id.title;
                    MaterialTextView title = view.findViewById(id);
                    if (title != null) {
                        id = R.id.upgrade_to_premium;
                        MaterialButton upgradeToPremium = view.findViewById(id);
                        if (upgradeToPremium != null) {
                            // The layout root must be a ConstraintLayout; any other root fails
                            // this cast.
                            ConstraintLayout rootView = (ConstraintLayout) view;

                            binding = new FragmentPremiumStatusBinding(rootView, freeTrial, icon, subtitle, title, upgradeToPremium);

                            return rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if subtitle is absent, id is
        // R.id.subtitle and the message ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public ViewLifecycleOwner getLifecycleOwner() {
        // Each call returns a new FragmentLifecycleOwner wrapping this fragment.
        return new FragmentLifecycleOwner(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c.u.AppAnalytics.logScreenView(this);

        // requireActivity throws if the fragment is not attached, so this must run after
        // attachment.
        viewModel = viewModelFactory.create(requireActivity(), PremiumStatusPresenter.class);
        viewModel.bind(this, this);

        // A status the presenter already holds is applied at once through PurchaseUpdateConsumer.
        // When it is null, nothing is shown until the presenter reports one.
        Optional.ofNullable(viewModel.status)
                .ifPresent(new PurchaseUpdateConsumer(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The free-trial button starts hidden; onRewardExpired is the only path here that shows
        // it.
        binding.freeTrial.setVisibility(View.GONE);

        binding.freeTrial.setOnClickListener(new FreeTrialClickListener(this));
        binding.upgradeToPremium.setOnClickListener(new BuyButtonClickListener(this));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void showStatus(PremiumStatus premiumStatus) {
        updateStatus(premiumStatus);
        // After the dialog updates, the same status is passed to the activity's AppOpenAdManager
        // when one is found.
        AppOpenAdManager.find(requireActivity())
                .ifPresent(new ApplyStatusConsumer(premiumStatus));
    }

    public final void updateStatus(PremiumStatus premiumStatus) {
        if (premiumStatus.isFree()) {
            updatePrices();
        } else {
            // Premium users see a fixed title and subtitle with the buy button hidden. The last
            // GONE is handed to VisibilityConsumer.
            showDetails(getString(R.string.you_are_premium_user), getString(R.string.thank_you_for_upgrade), View.VISIBLE, null, View.GONE, View.GONE);
        }
    }

    /**
     * statusVisibility is optional: null skips VisibilityConsumer, and any other value is passed
     * to it together with this fragment.
     */
    public final void showDetails(CharSequence title, String subtitle, int subtitleVisibility, String buttonText, int buttonVisibility, Integer statusVisibility) {
        binding.title.setText(title);

        binding.subtitle.setText(subtitle);
        binding.subtitle.setVisibility(subtitleVisibility);

        binding.upgradeToPremium.setVisibility(buttonVisibility);
        binding.upgradeToPremium.setText(buttonText);

        Optional.ofNullable(statusVisibility).ifPresent(new VisibilityConsumer(this));
    }

    public final void updatePrices() {
        CharSequence title;
        String subtitle;
        int subtitleVisibility;
        Optional<PremiumSku> skuOptional = viewModel.getFirstSku();
        if (skuOptional.isPresent()) {
            subtitle = getString(R.string.remove_ads_permanently);
            subtitleVisibility = View.VISIBLE;

            // prices are kept in micros
            if (skuOptional.get().hasOverrideSku()) {
                PremiumSku premiumSku = skuOptional.get();
                // Micros are divided by 10^6, so 4990000 becomes 4.99, and Locale.ENGLISH keeps a
                // dot as the decimal mark. With an override the text reads base price, two spaces,
                // effective price, two spaces, then the discount label in parentheses, e.g. "9.99
                // USD  4.99 USD  (label)".
                String actual = String.format(Locale.ENGLISH, "%.2f %s  %.2f %s  (%s)", premiumSku.baseSku.getPriceAmountMicros() / Math.pow(10.0, 6.0), premiumSku.getPriceCurrencyCode(), premiumSku.getEffectiveSku().getPriceAmountMicros() / Math.pow(10.0, 6.0), premiumSku.getPriceCurrencyCode(), premiumSku.buildDiscountLabel(requireContext()));
                // The first double space ends the base price, so the strikethrough covers only
                // "9.99 USD" and leaves the effective price and label plain.
                int separator = actual.indexOf("  ");
                SpannableString spannableString = new SpannableString(actual);
                spannableString.setSpan(new StrikethroughSpan(), 0, separator, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                title = spannableString;
            } else {
                PremiumSku sku = skuOptional.get();
                // Without an override only the base price is shown, e.g. 2990000 micros in EUR
                // gives "2.99 EUR".
                title = String.format(Locale.ENGLISH, "%.2f %s", sku.baseSku.getPriceAmountMicros() / Math.pow(10.0, 6.0), sku.getPriceCurrencyCode());
            }
        } else {
            // With no SKU loaded, the title falls back to the offer text and the subtitle is
            // hidden.
            title = getString(R.string.remove_ads_permanently);
            subtitle = null;
            subtitleVisibility = View.GONE;
        }
        // The button text comes from the same first SKU via StripAppNameFunction. With no SKU it
        // is null, so the button stays visible but with empty text.
        String buyButtonText = (String) viewModel.getFirstSku().map(StripAppNameFunction.INSTANCE).orElse(null);

        showDetails(title, subtitle, subtitleVisibility, buyButtonText, View.VISIBLE, null);
    }

    @Override
    public void showSkus(List<PremiumSku> list) {
        // The list itself is ignored; prices are re-read from the presenter's first SKU.
        updatePrices();
    }

    @Override
    public void showProgress() {
        PremiumStatusUtils.setupLifecycle(this);
    }

    @Override
    public void onTimeRemaining(Duration duration) {
        // The remaining duration is converted to milliseconds, formatted and inserted into the
        // expiry string. The buy button is hidden, as it is for a permanent premium user.
        showDetails(getString(R.string.you_are_premium_user), getResources().getString(R.string.premium_status_expiring_in, LiveDataUtils.formatDuration(duration.toMillis())), View.VISIBLE, null, View.GONE, View.GONE);
    }

    @Override
    public void onExpired() {
        ExpiryHelper.onExpired(this);
    }

    @Override
    public void onAdLoaded() {
        PremiumStatusUtils.showLoading(this);
    }

    @Override
    public void onAdLoadFailed() {
        PremiumStatusUtils.onResume(this);
    }

    @Override
    public void onRewardExpired() {
        // Shows the free-trial button again after onViewCreated hid it.
        binding.freeTrial.setVisibility(View.VISIBLE);
    }
}
