/*
 * Banner variant of GoogleAd: show does nothing, and onDestroy logs before delegating to the
 * parent's cleanup.
 */
package com.tools.screenshot.advertisements.google;

import com.tools.screenshot.ads.AdShowRequest;
import timber.log.Timber;

public class GoogleBannerAd extends GoogleAd {

    @Override
    public void loadAd() {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void show(AdShowRequest request) {

    }

    @Override
    public void onDestroy() {
        Timber.v("Destroyed banner ad");
        super.onDestroy();
    }
}
