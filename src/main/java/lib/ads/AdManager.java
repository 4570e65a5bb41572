/*
 * Single-method access point that passes its ad to a callback.
 */
package lib.ads;

/**
 * An ad that hands its loaded SDK ad to a callback; nothing is handed while it has not loaded.
 */
public interface AdManager {

    void withAd(AdCallback callback);
}
