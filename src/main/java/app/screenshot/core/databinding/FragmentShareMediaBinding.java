/*
 * Holds the views of the share-media screen as public final fields, set once by the constructor.
 * They are the image to share and its share button, the toolbar, the content layout, and the card
 * and container of a native ad.
 */
package app.screenshot.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the share-media screen; the ConstraintLayout root is also the contentLayout field.
 */
public final class FragmentShareMediaBinding implements ViewBinding {
    public final MaterialCardView nativeAdCard;
    public final ConstraintLayout nativeAdContainer;
    public final ConstraintLayout contentLayout;
    public final MaterialButton shareMediaButton;
    public final AppCompatImageView shareableMedia;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout rootView;

    /**
     * The constructor takes fifteen arguments: rootView first, the rest in alphabetical order of
     * their names. Four are ConstraintLayout and several others share a type, so a swapped
     * argument still compiles.
     */
    public FragmentShareMediaBinding(ConstraintLayout rootView, ConstraintLayout cardsContainer, MaterialCardView nativeAdCard, ConstraintLayout nativeAdContainer, MaterialButton nativeAdCta, AppCompatImageView nativeAdIcon, MediaView nativeAdMediaView, MaterialTextView nativeAdSubtitle, MaterialTextView nativeAdTitle, ConstraintLayout contentLayout, MaterialButton shareMediaButton, AppCompatImageView shareableMedia, MaterialCardView shareableMediaCard, MaterialToolbar toolbar, UnifiedNativeAdView unifiedNativeAdView) {
        this.rootView = rootView;
        this.nativeAdCard = nativeAdCard;
        this.nativeAdContainer = nativeAdContainer;
        this.contentLayout = contentLayout;
        this.shareMediaButton = shareMediaButton;
        this.shareableMedia = shareableMedia;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Always returns the rootView argument given to the constructor.
        return this.rootView;
    }
}
