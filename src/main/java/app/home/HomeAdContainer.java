/*
 * Places the banner ad view in the home layout, replacing any view already there, and can also
 * clear it on its own.
 */
package app.home;

import android.widget.FrameLayout;

import app.base.ads.AdViewListener;
import app.base.ads.banner.BannerAdListener;
import app.ui.binding.HomeBinding;
import timber.log.Timber;

public class HomeAdContainer implements BannerAdListener, AdViewListener {

    public final HomeBinding binding;

    public HomeAdContainer(HomeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void addAdView(com.google.android.gms.ads.AdView adView) {
        // Clearing first leaves only the new view in the container; if addView throws, the error
        // is logged and the container stays empty.
        clear();
        try {
            binding.bannerAdContainer.addView(adView);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    public final void clear() {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.listContainer, null);
        FrameLayout frameLayout = binding.bannerAdContainer;
        frameLayout.removeAllViews();
        // A minimum height of zero lets the empty container collapse.
        binding.bannerAdContainer.setMinimumHeight(0);
    }
}
