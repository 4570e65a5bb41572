/*
 * Holds the views of the media slider's native-ad page so code can reach them through fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the native-ad page of the media slider; getRoot() returns the ConstraintLayout root.
 */
public final class ItemSliderNativeAdBinding implements ViewBinding {
    public final MaterialTextView labelAd;
    public final ConstraintLayout rootView;

    /**
     * Receives every view of the page but keeps only the root and the ad label in fields; the
     * other views are not stored here.
     */
    public ItemSliderNativeAdBinding(ConstraintLayout rootView, MaterialTextView labelAd, MaterialTextView nativeAdBodyText, MaterialButton nativeAdCtaButton, MaterialTextView nativeAdHeadlineText, AppCompatImageView nativeAdIcon, MediaView nativeAdMediaView, MaterialTextView nativeAdSubtitleText, UnifiedNativeAdView unifiedNativeAdView) {
        this.rootView = rootView;
        this.labelAd = labelAd;
    }

    @Override
    public View getRoot() {
        // Returned as a plain View, while the field keeps the ConstraintLayout type.
        return this.rootView;
    }
}
