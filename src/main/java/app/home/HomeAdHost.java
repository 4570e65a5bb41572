package app.home;

import app.base.ads.AdViewListener;

/**
 * Contract a home view provides so the home ad callbacks can reach it.
 */
public interface HomeAdHost {

    AdViewListener getAdListener();

    void onPause();

    void onUnload();

    HomeScreenAd getAdHolder();

}
