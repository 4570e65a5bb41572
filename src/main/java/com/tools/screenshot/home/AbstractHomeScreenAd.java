/*
 * Base for a home-screen ad that follows a screen's lifecycle. setLifeCycleOwner stores the owner
 * and registers this object as its observer. Most callbacks defer to the ScreenLifecycleObserver
 * defaults, while onDestroy drops every reference this object holds except the config. Subclasses
 * build the ad through createAd, and the AdConfig is fixed at construction.
 */
package com.tools.screenshot.home;

import android.content.Context;

import app.base.ads.RenderableAd;
import app.base.common.android.core.mvp.AdHost;
import com.library.android.common.support.arch.ScreenLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.library.config.AdConfig;

import app.home.HomeScreen;
import app.home.HomeScreenAd;

/**
 * Keeps ad, homeScreen and lifecycleOwner until onDestroy clears all three, so the owner is not
 * retained after destruction.
 */
public abstract class AbstractHomeScreenAd implements HomeScreenAd {

    public final AdConfig adConfig;
    public RenderableAd ad;
    public HomeScreen homeScreen;
    public LifecycleOwner lifecycleOwner;
    /**
     * The screen the banner shows in; set by that screen.
     */
    public AdHost adContainer;

    public AbstractHomeScreenAd(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract RenderableAd createAd(Context context);

    @Override
    public void onCreate() {
        ScreenLifecycleObserver.$default$onCreate(this);
    }

    @Override
    public void onDestroy() {
        // adContainer is cleared as well, so after this runs any later read of these four fields
        // sees null.
        lifecycleOwner = null;
        adContainer = null;
        homeScreen = null;
        ad = null;
    }

    @Override
    public void onPause() {
        ScreenLifecycleObserver.$default$onPause(this);
    }

    @Override
    public void onResume() {
        ScreenLifecycleObserver.$default$onResume(this);
    }

    @Override
    public void onStart() {
        ScreenLifecycleObserver.$default$onStart(this);
    }

    @Override
    public void onStop() {
        ScreenLifecycleObserver.$default$onStop(this);
    }

    @Override
    public void setLifeCycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // Registration goes through the field that was just set. A null owner is stored and then
        // throws NullPointerException here, before any observer is added.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }
}
