/*
 * Application component that keeps a single app open ad in step with the user's premium status.
 * start() stores the Application, attaches itself as the presenter's view and starts the
 * presenter's timer. Each onStatusChanged call records the new status and schedules
 * AppOpenAdLoader, which creates, loads or releases appOpenAd through these public fields. As a
 * FullScreenContentCallback, it releases the ad and restarts the timer when the ad is dismissed.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.premium.PremiumPresenter;
import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumSku;

import lib.ads.AppOpenAd;
import com.zaltaza.library.android.base.app.BaseApplication;
import lib.commons.android.app.component.ApplicationComponent;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import timber.log.Timber;
import bolts.Task;

public class AppOpenAdManager extends FullScreenContentCallback implements ApplicationComponent, PremiumPresenter.PremiumView {

    public Application application;
    public AppOpenAd appOpenAd;
    public final PremiumPresenter presenter;
    public PremiumStatus premiumStatus;

    public AppOpenAdManager(PremiumPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns empty when the Application is not a BaseApplication or when no registered component
     * is an AppOpenAdManager. Otherwise it returns the first match in list order.
     */
    public static Optional<AppOpenAdManager> find(Activity activity) {
        Optional<AppOpenAdManager> opt;

        if (activity.getApplication() instanceof BaseApplication) {
            Optional<AppOpenAdManager> appOpt = (((BaseApplication) activity.getApplication()).componentManager.components).stream()
                    .filter(AppInstancePredicate.INSTANCE)
                    .map(AppCastFunction.INSTANCE)
                    .findFirst();

            opt = Optional.ofNullable(appOpt.orElse(null));
        } else {
            opt = Optional.ofNullable(null);
        }

        return opt;
    }

    @Override
    public void onError(Throwable error) {
        PremiumPresenter.PremiumView.super.onError(error);
    }

    @Override
    public void start(Application application) {
        this.application = application;
        presenter.attachView(this);
        presenter.startTimer();
    }

    @Override
    public void onSkuLoaded(List<PremiumSku> list) {
        PremiumPresenter.PremiumView.super.onSkuLoaded(list);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A dismissed ad is never shown again: it is released and dropped, so the next free status
        // change creates a new one.
        Optional<AppOpenAd> opt = Optional.ofNullable(appOpenAd);
        opt.ifPresent(ReleaseAdConsumer.INSTANCE);
        appOpenAd = null;
        presenter.startTimer();
    }

    @Override
    public void onStatusChanged(PremiumStatus status) {
        Timber.v("onPremiumStatusUpdated premiumStatus=%s premiumStatusType=%s", new Object[]{presenter, status});
        premiumStatus = status;

        // Task.call only schedules the loader on the UI thread executor. appOpenAd is updated when
        // the loader runs, not by this method.
        Task.call(new AppOpenAdLoader(this), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onRemainingTime(Duration duration) {
        PremiumPresenter.PremiumView.super.onRemainingTime(duration);
    }
}
