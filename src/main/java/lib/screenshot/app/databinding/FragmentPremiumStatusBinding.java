/*
 * Holds the views of the premium-status layout so the dialog can reach them without lookups. The
 * constructor receives each view, and getRoot hands back the root to whoever inflates the binding.
 */
package lib.screenshot.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the premium-status dialog; getRoot() returns the ConstraintLayout root.
 */
public final class FragmentPremiumStatusBinding implements ViewBinding {
    public final MaterialButton freeTrial;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final MaterialButton upgradeToPremium;
    /**
     * The layout's top view; getRoot returns it, as the ViewBinding contract requires.
     */
    public final ConstraintLayout rootView;

    /**
     * Each stored field is assigned here once and stays final afterwards.
     */
    public FragmentPremiumStatusBinding(ConstraintLayout rootView, MaterialButton freeTrial, AppCompatImageView icon, MaterialTextView subtitle, MaterialTextView title, MaterialButton upgradeToPremium) {
        this.rootView = rootView;
        this.freeTrial = freeTrial;
        this.subtitle = subtitle;
        this.title = title;
        this.upgradeToPremium = upgradeToPremium;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
