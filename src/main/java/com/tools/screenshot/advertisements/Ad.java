/*
 * A base ad whose load state lives in loadedAd: load starts a subclass's loading, and once a load
 * is reported the ad is set there, where isLoaded and observers read it. As a lifecycle observer,
 * it forwards start and stop to lifecycleCallbacks and replaces them with NO_OP on destroy.
 * Subclasses supply load and show, and may override getPriority and getId.
 */
package com.tools.screenshot.advertisements;

import androidx.lifecycle.MutableLiveData;

import com.tools.screenshot.ads.AdShowRequest;
import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import common.lifecycle.LifecycleCallbacks;

import java.util.Optional;

/**
 * An ad that follows the lifecycle of the screen it lives in: it passes the screen's start and
 * stop on to its callbacks, publishes itself on loadedAd once loaded, and drops its callbacks when
 * destroyed.
 */
public abstract class Ad implements ExtendedLifecycleObserver {

    /**
     * Holds this ad once it has loaded; empty before that.
     */
    public final MutableLiveData<Ad> loadedAd = new MutableLiveData<>();

    /**
     * Never null: both the setter and onDestroy fall back to NO_OP, so onStart and onStop call it
     * without a check.
     */
    public LifecycleCallbacks lifecycleCallbacks = LifecycleCallbacks.NO_OP;

    /**
     * Told by the network code when the ad has loaded; by default it publishes the ad on loadedAd.
     */
    public LoadListener adListener = new LoadListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            // postValue may be called from any thread but sets the value later on the main thread,
            // so isLoaded can still read false right after this call.
            loadedAd.postValue(ad);
        }
    };

    /**
     * Starts loading; returns this ad.
     */
    public abstract Ad load();

    public abstract void show(AdShowRequest request);

    public boolean isLoaded() {
        // Any non-null value counts, so once set, the ad reads as loaded until something clears
        // loadedAd.
        return loadedAd.getValue() != null;
    }

    /**
     * Empty unless the ad network reports a priority.
     */
    public Optional<Integer> getPriority() {
        return Optional.empty();
    }

    /**
     * The reward the loaded ad promises, in its units (the rewarded ad's minutes of premium); empty
     * for an ad that promises none.
     */
    public Optional<Integer> getId() {
        return Optional.empty();
    }

    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
        lifecycleCallbacks = callbacks == null ? LifecycleCallbacks.NO_OP : callbacks;
    }

    @Override
    public void onStart() {
        lifecycleCallbacks.onStart();
    }

    @Override
    public void onStop() {
        lifecycleCallbacks.onStop();
    }

    @Override
    public void onDestroy() {
        // Swapping in NO_OP drops the callbacks, so any later onStart or onStop does nothing;
        // loadedAd is left as it was.
        lifecycleCallbacks = LifecycleCallbacks.NO_OP;
    }

    /** Receives the load of an ad. */
    public interface LoadListener {
        void onAdLoaded(Ad ad);
    }
}
