/*
 * Home screen ad host: supplies the ad listener and the ad holder, and takes pause and unload
 * calls.
 */
package app.home;

import app.base.ads.AdViewListener;
import app.base.common.android.core.mvp.AdHost;

public interface HomeAdHost extends AdHost {

    AdViewListener getAdListener();

    void onAdPaused();

    void onUnload();

    HomeScreenAd getHomeScreenAd();

}
