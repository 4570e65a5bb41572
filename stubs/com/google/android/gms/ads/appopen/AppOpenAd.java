package com.google.android.gms.ads.appopen;

/**
 * Stand-in for the Google Mobile Ads SDK's AppOpenAd (an ad service, not rebuilt here): the app
 * open ad; e.f.b.b.e.a.yf2 is the one kind there is.
 */
public abstract class AppOpenAd {
}
