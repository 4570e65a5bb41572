package com.google.android.gms.ads;

import e.f.b.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (an ad service, not rebuilt
 * here): told when a full screen ad was dismissed, failed to show or was shown.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
