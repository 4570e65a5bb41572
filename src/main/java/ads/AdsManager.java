/*
 * A single register call hands over the listener; no unregister is offered here.
 */
package ads;

import ads.nativead.NativeAdListener;

/**
 * A loaded native ad that listeners can register with to draw it.
 */
public interface AdsManager {

    void register(NativeAdListener listener);
}
