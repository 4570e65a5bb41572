/*
 * Binds a native ad into an existing layout by view ids. The ad view is looked up in the
 * container, and every other part is looked up inside the ad view. The constructor fixes four
 * values; the media, icon and call-to-action ids are set afterwards.
 */
package lib.ads.nativead;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import e.f.b.b.e.a.z4;

/**
 * Fills a native ad layout: finds the ad view and its parts by id inside the container and shows
 * the ad in them. Parts the ad has nothing for are hidden.
 */
public class NativeAdViewBinder {

    public final int headlineViewId;
    public final View container;
    public final int adViewId;
    public final int bodyViewId;
    public int mediaViewId;
    public int iconViewId;
    public int callToActionViewId;

    public NativeAdViewBinder(int headlineViewId, View container, int adViewId, int bodyViewId) {
        this.headlineViewId = headlineViewId;
        this.container = container;
        this.adViewId = adViewId;
        this.bodyViewId = bodyViewId;
    }

    /**
     * Shows the ad view and puts the ad's texts in it: the advertiser as headline, the store as
     * body. An ad without them (the SDK stand-in gives blank ads) keeps the layout's own texts.
     */
    public void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = container.findViewById(adViewId);
        if (adView == null) {
            // With no ad view in the container the method does nothing, leaving the layout as it
            // was.
            return;
        }
        String headline = null;
        String body = null;
        // Texts are read only from a z4; any other ad keeps both texts null.
        if (nativeAd instanceof z4) {
            try {
                headline = ((z4) nativeAd).a.v();
                body = ((z4) nativeAd).a.t();
            } catch (android.os.RemoteException exception) {
                headline = null;
            }
        }
        setText(adView.findViewById(headlineViewId), headline);
        setText(adView.findViewById(bodyViewId), body);
        // No image comes with a blank ad.
        hide(adView.findViewById(iconViewId));
        // The view is shown last, so it appears already filled.
        adView.setVisibility(View.VISIBLE);
    }

    private static void setText(View view, String text) {
        // A null text, or a view that is not a TextView, is skipped and keeps the layout's own
        // text.
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
