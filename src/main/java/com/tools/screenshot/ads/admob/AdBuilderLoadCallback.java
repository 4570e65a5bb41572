/*
 * A load callback that ties one ad to the builder it came from. The success override sets the ad
 * on its own loadedAd; the failure override only logs, leaving loadedAd as it was. The builder is
 * kept only for its adUnitId in the logs.
 */
package com.tools.screenshot.ads.admob;

import com.tools.screenshot.ads.BaseAdBuilder;
import com.tools.screenshot.advertisements.Ad;

import e.f.b.b.a.a;
import e.f.b.b.a.d0.d_2;

import timber.log.Timber;

/**
 * Hears the SDK's load result for an ad built by a builder: a loaded ad is published on its
 * loadedAd; a failure is logged and leaves the ad unloaded.
 */
public class AdBuilderLoadCallback extends d_2 {

    public final BaseAdBuilder<?> builder;
    public final Ad ad;

    public AdBuilderLoadCallback(BaseAdBuilder<?> builder, Ad ad) {
        this.builder = builder;
        this.ad = ad;
    }

    @Override
    public void a() {
        Timber.v("ad loaded, adUnitId=%s", builder.adUnitId);
        // setValue must run on the main thread, unlike the postValue in Ad's default adListener,
        // and observers of loadedAd see the ad at once.
        ad.loadedAd.setValue(ad);
    }

    @Override
    public void b(a loadAdError) {
        Timber.w("ad failed to load, adUnitId=%s error=%s", builder.adUnitId, loadAdError);
    }
}
