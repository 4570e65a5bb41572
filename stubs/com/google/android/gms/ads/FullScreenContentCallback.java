package com.google.android.gms.ads;

import e.f.b.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (an ad service, not rebuilt here): c() the ad was dismissed, d(error) it failed to show,
 * e() it was shown.
 */
public abstract class FullScreenContentCallback {

    public void c() {
    }

    public void d(a adError) {
    }

    public void e() {
    }
}
