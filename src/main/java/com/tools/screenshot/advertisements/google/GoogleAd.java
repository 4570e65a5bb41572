/*
 * Base class for the Google ads that makes sure each instance asks for an SDK load only once. load
 * may be called repeatedly; only the first call reaches loadAd, and every call returns this. The
 * nested builder checks the ad unit id and produces a GoogleRewardedAd whose load callback is tied
 * back to the builder.
 */
package com.tools.screenshot.advertisements.google;

import android.content.Context;

import com.google.common.base.Preconditions;

import com.tools.screenshot.ads.BaseAdBuilder;
import com.tools.screenshot.ads.admob.AdBuilderLoadCallback;
import com.tools.screenshot.advertisements.Ad;

import app.base.ads.RenderableAd;

import e.f.b.b.a.d0.b_2;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public abstract class GoogleAd extends RenderableAd {

    public final AtomicBoolean loadRequested = new AtomicBoolean(false);

    @Override
    public Ad load() {
        Timber.v("loading ad=%s", this);
        // getAndSet tests and sets the flag in one atomic step, so concurrent callers still
        // trigger loadAd at most once; the flag is never reset, so a failed load is not retried
        // through load.
        if (!loadRequested.getAndSet(true)) {
            loadAd();
        }
        return this;
    }

    public abstract void loadAd();

    public static abstract class AdBuilder<T extends AdBuilder<T>> extends BaseAdBuilder<T> {

        @Override
        public Ad build(Context context) {
            Preconditions.checkNotNull(adUnitId, "Must provide adUnitId");
            // Every builder reaching this point is a rewarded ad builder.
            GoogleRewardedAd.RewardedAdBuilder builder = (GoogleRewardedAd.RewardedAdBuilder) this;
            GoogleRewardedAd ad = new GoogleRewardedAd(new b_2(context, builder.adUnitId));
            // This is set before the ad is returned because loadAd passes loadCallback to the SDK.
            ad.loadCallback = new AdBuilderLoadCallback(builder, ad);
            return ad;
        }
    }
}
