/*
 * Shows a loaded native ad inside the share screen. It starts an animated transition on the
 * content layout, binds the ad to the fragment's native ad views, and then makes the ad container
 * and card visible.
 */
package shareMedia;

import android.view.View;

import com.google.android.material.transition.MaterialSharedAxis;

import com.tools.screenshot.R;
import com.tools.screenshot.media.share.ShareMediaFragment;

import ads.nativead.NativeAdListener;
import lib.ads.nativead.NativeAdViewBinder;

public final class NativeAdShowListener implements NativeAdListener {

    public final ShareMediaFragment fragment;

    public NativeAdShowListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd ad) {

        // Begun before any view changes, so that the binding and the visibility changes below
        // animate together as one vertical shared-axis transition.
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.binding.contentLayout, new MaterialSharedAxis(MaterialSharedAxis.Y, true));

        // The binder takes the title, container, ad view and subtitle ids up front. The icon,
        // call-to-action and media view ids are set as fields before the ad is bound.
        NativeAdViewBinder binder = new NativeAdViewBinder(R.id.native_ad_title, fragment.binding.nativeAdContainer,
                R.id.unified_native_ad_view, R.id.native_ad_subtitle);
        binder.iconViewId = R.id.native_ad_icon;
        binder.callToActionViewId = R.id.native_ad_cta;
        binder.mediaViewId = R.id.native_ad_media_view;
        binder.onNativeAdLoaded(ad);

        // The card and its container become visible only after the ad is bound, so they never
        // show unfilled views.
        fragment.binding.nativeAdContainer.setVisibility(View.VISIBLE);
        fragment.binding.nativeAdCard.setVisibility(View.VISIBLE);
    }
}
