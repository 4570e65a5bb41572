/*
 * Main screen that keeps CaptureService running and listening to this activity while visible,
 * forwards in-app update results to AppUpdater, and acts as the view for PremiumStatusPresenter.
 * Status updates decide whether a rewarded ad must be offered. A loaded ad leads, through a
 * RewardExpiredAction event, to a dialog built from the ad's id, and a missing ad triggers a fresh
 * load with a new RewardedAdListener. The presenter must be a PremiumStatusRewardedAdPresenter,
 * since several methods cast it.
 */
package com.tools.screenshot.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zaltaza.library.android.commons.update.AppUpdater;
import com.google.android.material.transition.platform.MaterialSharedAxis;
import com.tools.screenshot.R;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.screenshot.core.premium.AdPresenter;
import app.screenshot.core.premium.ExpiryUtils;
import app.premium.PremiumStatus;
import app.premium.billing.ui.AdIdExtractFunction;
import app.screenshot.core.premium.status.AdLoadedFunction;
import app.premium.billing.ui.PremiumStatusPresenter;
import app.premium.billing.ui.PremiumStatusUtils;
import app.premium.billing.ui.PremiumStatusView;
import app.premium.billing.ui.RewardExpiredAction;
import app.premium.billing.ui.RewardedAdListener;
import app.screenshot.core.premium.status.RewardedAdLoaderReset;
import app.screen.AddListenerConsumer;
import app.screen.RecordingDurationViewModel;
import app.screen.PremiumStatusDialogConsumer;
import app.screen.RemoveListenerConsumer;
import com.zaltaza.library.android.commons.lifecycle.ActivityLifeCycleOwner;
import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;
import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import timber.log.Timber;

public class MainActivity extends CaptureServiceBindingActivity implements PremiumStatusView {

    public AdPresenter presenter;
    public ViewModelFactory viewModelProvider;
    public AppUpdater appUpdater;

    public PremiumStatusPresenter statusViewModel;

    public RecordingDurationViewModel appViewModel;

    @Override
    public LifeCycleOwner createLifeCycleOwner() {
        return new ActivityLifeCycleOwner(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the update flow's request code goes to appUpdater; every other result goes to the
        // superclass.
        if(requestCode == AppUpdater.REQUEST_CODE_UPDATE) {
            appUpdater.onUpdateResult(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before super.onCreate sets up content.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        super.onCreate(savedInstanceState);

        appViewModel = viewModelProvider.get(this, RecordingDurationViewModel.class);

        DataBindingUtil.setContentView(this, R.layout.activity_main);

        presenter.setLifeCycleOwner(new ActivityLifeCycleOwner(this));

        statusViewModel = viewModelProvider.get(this, PremiumStatusPresenter.class);
        statusViewModel.observe(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The service is started on every resume. Any failure, such as the platform refusing a
            // start, is only logged, so the screen still resumes.
            startService(CaptureService.newIntent(this).setAction("ACTION_START_ON_RESUME"));
        } catch (Throwable error) {
            Timber.d(error);
        }
        // Runs on every resume, after the service start attempt, whether or not that attempt
        // failed.
        statusViewModel.billingManager.startTimer();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        super.onServiceConnected(componentName, binder);
        // Listener registration also happens in onStart. This call covers a service connection
        // that completes after onStart, when no service was available yet.
        getCaptureService().ifPresent(new AddListenerConsumer(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        getCaptureService().ifPresent(new AddListenerConsumer(this));
    }

    @Override
    public void onStop() {
        // Removed before super.onStop, mirroring the registration in onStart.
        getCaptureService().ifPresent(new RemoveListenerConsumer(this));
        super.onStop();
    }

    @Override
    public void showProgress() {
        PremiumStatusUtils.showProgress(this);
    }

    @Override
    public void onRewardExpired() {
        // The loaded rewarded ad reaches the view here (RewardExpiredAction): offer it.
        onAdLoaded();
    }

    @Override
    public void onTimeRemaining(Duration remaining) {
        ExpiryUtils.showTimeRemaining(this, remaining);
    }

    @Override
    public void onExpired() {
        ExpiryUtils.showExpired(this);
    }

    @Override
    public void onAdLoaded() {
        // If the ad is null, or AdIdExtractFunction returns empty, no dialog is shown.
        Optional.ofNullable(((PremiumStatusRewardedAdPresenter) presenter).ad)
                .flatMap(AdIdExtractFunction.INSTANCE)
                .ifPresent(new PremiumStatusDialogConsumer(this));
    }

    @Override
    public void onAdLoadFailed() {
        PremiumStatusUtils.showAdLoadFailed(this);
    }

    @Override
    public void showSkus(List skus) {
        PremiumStatusUtils.showSkus(this, skus);
    }

    @Override
    public void showStatus(PremiumStatus premiumStatus) {
        // Statuses that do not need a rewarded ad change nothing. An ad that AdLoadedFunction
        // reports as loaded is announced by posting RewardExpiredAction. An ad that exists but is
        // not loaded falls through both branches, so no second load starts, and only a null ad
        // starts a new load.
        if (premiumStatus.needsRewardedAd()) {
            PremiumStatusRewardedAdPresenter rewardedAdPresenter = (PremiumStatusRewardedAdPresenter) presenter;
            if ((Boolean) Optional.ofNullable(rewardedAdPresenter.ad)
                    .map(AdLoadedFunction.INSTANCE)
                    .orElse(Boolean.FALSE)) {
                BaseViewModel viewModel = getPresenter();
                RewardExpiredAction action = new RewardExpiredAction();
                viewModel.events.post(action);
            } else if (!Optional.ofNullable(rewardedAdPresenter.ad).isPresent()) {
                // drop the previous listener before registering a new one
                Optional.ofNullable(rewardedAdPresenter.rewardedAdLoader)
                        .ifPresent(new RewardedAdLoaderReset(rewardedAdPresenter));
                // The new listener is stored as rewardedAdLoader, so the next load can reset it,
                // and it also joins callback.listeners.
                RewardedAdListener listener = (RewardedAdListener) (rewardedAdPresenter.rewardedAdLoader =
                        new RewardedAdListener(rewardedAdPresenter, this));
                rewardedAdPresenter.callback.listeners.add(listener);
                try {
                    // A failed load is only logged, and the listener stays registered.
                    rewardedAdPresenter.loadAd(this);
                } catch (Throwable error) {
                    Timber.e(error);
                }
            }
        }
    }

    /** The presenters that bind to this screen follow the activity's lifecycle. */
    @Override
    public ViewLifecycleOwner getLifecycleOwner() {
        // A new owner wrapping this activity is built on each call.
        return new ActivityLifeCycleOwner(this);
    }

    @Override
    public PremiumStatusPresenter getPresenter() {
        return statusViewModel;
    }
}
