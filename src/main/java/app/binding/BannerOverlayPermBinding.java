/*
 * Holds the overlay-permission banner's card and its dismiss and grant buttons, so callers can
 * attach click listeners without looking views up.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the overlay-permission banner on the home screen; getRoot() returns the card.
 */
public final class BannerOverlayPermBinding implements ViewBinding {
    public final MaterialButton bannerActionDismiss;
    public final MaterialButton bannerActionGrantPerm;
    public final MaterialCardView rootView;

    /**
     * Does no view lookup itself; each argument must already be the matching view from the
     * inflated layout.
     */
    public BannerOverlayPermBinding(MaterialCardView rootView, MaterialButton bannerActionDismiss, MaterialButton bannerActionGrantPerm, MaterialTextView bannerMessage) {
        this.rootView = rootView;
        this.bannerActionDismiss = bannerActionDismiss;
        this.bannerActionGrantPerm = bannerActionGrantPerm;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
