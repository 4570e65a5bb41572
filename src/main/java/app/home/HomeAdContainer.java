package app.home;

import android.widget.FrameLayout;

import app.base.ads.AdViewListener;
import app.base.ads.banner.BannerAdListener;
import app.ui.binding.HomeBinding;

/**
 * Holds at most one ad view in frameLayout.
 */
public class HomeAdContainer implements BannerAdListener, AdViewListener {

    public final HomeBinding binding;

    public HomeAdContainer(HomeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void addAdView(e.f.b.b.a.h_2 adView) {
        // The container is emptied first, so a new ad replaces the old one instead of stacking. A
        // failed addView leaves it empty.
        clearAdContainer();
        try {
            binding.frameLayout.addView(adView);
        } catch (Throwable e) {
            o.a.a.d.e(e);
        }
    }

    public final void clearAdContainer() {
        c.b0.l_2.a(binding.emptyLayout, null);
        FrameLayout frameLayout = binding.frameLayout;
        frameLayout.removeAllViews();
        // The minimum height is reset so the empty container can collapse.
        binding.frameLayout.setMinimumHeight(0);
    }
}
