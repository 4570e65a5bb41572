/*
 * RenderableAd keeps one in adViewListener, and its onDestroy clears that reference.
 */
package app.base.ads;

import com.google.android.gms.ads.AdView;

/**
 * Receives the view of a loaded ad to place on screen.
 */
public interface AdViewListener {

    void addAdView(AdView adView);
}
