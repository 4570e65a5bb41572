package app.base.ads;

import e.f.b.b.a.h_2;

/**
 * Receives the view of a loaded ad to place on screen.
 */
public interface AdViewListener {

    void addAdView(h_2 adView);
}
