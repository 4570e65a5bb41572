/*
 * Tracks activities through the application's lifecycle callbacks to keep currentActivity up to
 * date. On an ON_START lifecycle event it renders the held app open ad through that activity if
 * the activity is an AdRenderer. DisplayerCallback then marks the ad as showing and clears it from
 * AdmobAppOpenAd. When the ad is dismissed or fails to show, the callback clears showingAd and
 * asks for a new load. showingAd is the shared guard that stops a second render while one ad is on
 * screen.
 */
package com.zaltaza.billboard.admob.appopenad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import e.f.b.b.a.a;
import com.google.android.gms.ads.FullScreenContentCallback;
import lib.ads.EmptyAdListener;
import lib.shared.ads.appopen.render.AdRenderer;
import timber.log.Timber;

/**
 * Shows the app open ad when the app comes to the foreground, through the current activity if it
 * is an AdRenderer; after the ad is gone it loads the next one.
 */
public class AppOpenAdDisplayer implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    public final Application application;
    public final AdmobAppOpenAd appOpenAd;
    public Activity currentActivity;
    public boolean showingAd;

    public AppOpenAdDisplayer(Application application, AdmobAppOpenAd appOpenAd) {
        this.application = application;
        this.appOpenAd = appOpenAd;
        // Registering here starts activity tracking as soon as the displayer exists; release
        // undoes it.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_START triggers a show, so one is tried each time the observed owner starts;
        // other events are ignored.
        if (event == Lifecycle.Event.ON_START) {
            showAdIfAvailable();
        }
    }

    public void showAdIfAvailable() {
        // Skips when an ad is already on screen, or the held ad is missing or older than the
        // expiry.
        if (showingAd || !appOpenAd.isAdAvailable()) {
            Timber.v("not showing app open ad showingAd=%b", showingAd);
            return;
        }
        // If the activity is not a renderer, or there is no activity, the ad stays held for a
        // later start.
        if (currentActivity instanceof AdRenderer) {
            ((AdRenderer) currentActivity).render(appOpenAd.ad, new DisplayerCallback(this));
        }
    }

    /**
     * Stops following the app and its activities.
     */
    public void release() {
        application.unregisterActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        // Clearing currentActivity drops the reference to the last tracked activity.
        currentActivity = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Created, started and resumed all set currentActivity, so it follows whichever activity
        // most recently moved forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity is cleared; destroying an older activity in the back stack
        // leaves the current one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Tracks the shown ad: it is used up once shown, and the next one loads after it is gone.
     */
    public static final class DisplayerCallback extends FullScreenContentCallback {

        public final AppOpenAdDisplayer displayer;

        public DisplayerCallback(AppOpenAdDisplayer displayer) {
            this.displayer = displayer;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            displayer.showingAd = true;
            // The ad is used up once shown: clearing it makes isAdAvailable false, so a later
            // start cannot show it again.
            displayer.appOpenAd.ad = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            onAdGone();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(a adError) {
            Timber.d("app open ad failed to show: %s", adError);
            // A failed ad is dropped as well, so isAdAvailable does not block the next load.
            displayer.appOpenAd.ad = null;
            onAdGone();
        }

        public void onAdGone() {
            displayer.showingAd = false;
            // EmptyAdListener is passed because nothing waits on this load; the new ad simply
            // stays in appOpenAd for the next show.
            displayer.appOpenAd.loadAd(EmptyAdListener.INSTANCE);
        }
    }
}
