package app.home;

import com.tools.screenshot.advertisements.Ad;

import android.content.Context;

import app.base.ads.RenderableAd;
import e.f.b.b.a.h_2;

/**
 * A banner ad: loading makes the banner view and hands it to the ad's view listener, which puts
 * it on screen.
 */
public class HomeBannerAd extends RenderableAd {

    public final Context context;
    public h_2 adView;

    public HomeBannerAd(Context context) {
        this.context = context;
    }

    @Override
    public Ad load() {
        if (adView == null) {
            adView = new h_2(context);
        }
        if (adViewListener != null) {
            adViewListener.addAdView(adView);
        }
        onLoaded();
        return this;
    }
}
