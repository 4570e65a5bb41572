/*
 * Single-method interface; callers pass the work in instead of reading the ad.
 */
package app.ads;

import app.ads.callback.AdConsumer;

/**
 * Holds an SDK ad once loaded and passes it to a consumer; does nothing while there is none.
 */
public interface AdHolder {

    void withAd(AdConsumer consumer);
}
