/*
 * Home screen ad slot that builds a HomeBannerAd and remembers the context it was built with.
 */
package com.tools.screenshot.home;

import android.content.Context;

import com.library.config.AdConfig;

import app.base.ads.RenderableAd;
import app.home.HomeBannerAd;

/**
 * The banner of the home screen. bannerContext is the context the banner is sized for; the grid
 * keeps room for a banner of that width.
 */
public class BannerHomeScreenAd extends AbstractHomeScreenAd {

    public Context bannerContext;

    public BannerHomeScreenAd(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public RenderableAd createAd(Context context) {
        // Overwritten on every createAd call, so it holds the latest context and stays null until
        // the first ad is created.
        bannerContext = context;
        return new HomeBannerAd(context);
    }
}
