/*
 * Watches premium status for a slider screen and asks for a native ad only while the user is on
 * the free tier and no ad is held. attach casts the lifecycle owner to SliderView, keeps it as the
 * session and registers this object on its lifecycle. onCreate then attaches this object to the
 * presenter, whose status callbacks decide whether NativeAdLoaderConsumer runs against the
 * session. onDestroy passes any held ad to AdDestroyConsumer, clears ad and session, and detaches
 * from the presenter, so a later status change finds no session and loads nothing.
 */
package com.tools.screenshot.media.slider;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.base.ads.RenderableAd;
import lib.commons.arch.lifecycle.observer.LifecycleDefaults;
import lib.commons.arch.lifecycle.observer.LifecycleObserver;
import lib.commons.arch.lifecycle.observer.LifecycleOwner;
import app.premium.billing.ui.AdDestroyConsumer;
import app.media.slider.NativeAdLoaderConsumer;
import app.media.slider.SliderItemList;
import app.media.slider.SliderItemsCallback;
import app.media.slider.SliderView;
import app.premium.PremiumPresenter;
import app.premium.PremiumStatus;
import lib.screenshot.app.premium.PremiumViewHelper;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

public class SliderAd implements LifecycleObserver, PremiumPresenter.PremiumView, SliderItemsCallback {

    public final PremiumPresenter presenter;
    /**
     * While non-null, this field stops onStatusChanged from requesting another ad.
     */
    public RenderableAd ad;
    public SliderView session;

    public SliderAd(PremiumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate() {
        presenter.attachView(this);
    }

    @Override
    public void onStatusChanged(PremiumStatus premiumStatus) {
        // Both conditions must hold. A premium status or an already held ad skips loading, and a
        // null session also skips it through the empty Optional.
        if (premiumStatus.isFree() && ad == null) {
            Optional.ofNullable(session).ifPresent(new NativeAdLoaderConsumer(this));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        PremiumViewHelper.onFailure(this, throwable);
    }

    @Override
    public void onSkusLoaded(List list) {
        PremiumViewHelper.onSkusLoaded(this, list);
    }

    @Override
    public void onRemainingTime(Duration duration) {
        PremiumViewHelper.onRemainingTime(this, duration);
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(ad).ifPresent(AdDestroyConsumer.INSTANCE);
        ad = null;
        session = null;
        presenter.attachView(null);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDefaults.$default$onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDefaults.$default$onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDefaults.$default$onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDefaults.$default$onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDefaults.$default$onStop(this);
    }

    /**
     * Dismissing an ad restarts the presenter's timer; the slider item list is not used.
     */
    @Override
    public void onAdDismissed(SliderItemList sliderItemList) {
        presenter.startTimer();
    }

    @Override
    public void attach(LifecycleOwner view) {
        // The cast throws ClassCastException for any owner that is not a SliderView.
        session = (SliderView) view;
        session.getLifecycle().addObserver(this);
    }

    public interface AdListener {
        void onAdReady(RenderableAd ad);
    }
}
