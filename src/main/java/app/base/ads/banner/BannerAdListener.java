package app.base.ads.banner;

import app.base.ads.AdViewListener;

/**
 * An AdViewListener for banner ads: it receives each loaded banner's view.
 */
public interface BannerAdListener extends AdViewListener {
}
