/*
 * Stateless shared consumer whose accept only calls the ad's onDestroy; AdsListener.releaseAds
 * uses it through Optional.ifPresent, so it never receives null there.
 */
package ads.presenter;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

/**
 * Releases an ad view that may no longer show: it is destroyed and stops reporting to its
 * callbacks.
 */
public final class AdViewReleaser implements Consumer<Ad> {
    public static final AdViewReleaser INSTANCE = new AdViewReleaser();

    @Override
    public void accept(Ad ad) {
        ad.onDestroy();
    }
}
