/*
 * Shows a preview of the floating button beside its settings fragment and restyles the preview
 * live when the size or opacity preference changes. onCreate checks the three required views,
 * builds the binding and applies the stored style once. Between onStart and onStop the activity
 * listens for preference changes and reapplies the style for those two keys.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import lib.commons.prefs.SharedPrefs;
import app.library.android.commons.utils.units.DensityUnit;
import app.screenshot.core.databinding.CustomizeFloatingButtonBinding;
import app.capture.floating.ExitCustomizeClickListener;

public class CustomizeFloatingButtonActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public SharedPreferences sharedPreferences;

    public SharedPrefs preferences;
    public static final int DEFAULT_FLAG = 0;
    public CustomizeFloatingButtonBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_customize_floating_button, null, false);
        // Holds the ID reported in the exception. It starts at the first view checked and moves to
        // whichever later lookup fails, so the message names the first missing view.
        int missingViewId = R.id.floating_button;
        AppCompatImageView floatingButton = view.findViewById(R.id.floating_button);
        if (floatingButton != null) {
            FragmentContainerView settingsContainer = view.findViewById(R.id.fragment_floating_btn_settings);
            if (settingsContainer != null) {
                MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new CustomizeFloatingButtonBinding(root, floatingButton, settingsContainer, toolbar);
                    setContentView(root);
                    binding.toolbar.setNavigationOnClickListener(new ExitCustomizeClickListener(this));

                    // This runs only on a fresh start. After recreation the fragment manager
                    // restores the settings fragment itself, and adding it again would stack a
                    // second copy in the container.
                    if (savedInstanceState == null) {
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment_floating_btn_settings, new FloatingButtonSettingsFragment())
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }

                    // Starting a delayed transition on the root makes the size and alpha change
                    // that follows animate instead of jumping.
                    TransitionManager.beginDelayedTransition(binding.root);
                    applyButtonStyle(binding.floatingButton, preferences);
                    return;
                }
                missingViewId = R.id.toolbar;
            } else {
                missingViewId = R.id.fragment_floating_btn_settings;
            }
        }
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with removal in onStop, so changes made while the activity is
        // stopped are not delivered to it.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    /**
     * Alpha is the stored opacity percent divided by 100, so the default 70 gives 0.7. Width and
     * height both get the stored size converted from dp to pixels, which keeps the button square
     * (28 dp by default). The cast requires the button's layout params to be MarginLayoutParams,
     * and setLayoutParams makes the new size take effect.
     */
    public static void applyButtonStyle(ImageView floatingButton, SharedPrefs preferences) {
        floatingButton.setAlpha(((float) preferences.getInt("pref_floating_btn_opacity", 70)) / 100);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) floatingButton.getLayoutParams();
        layoutParams.height = layoutParams.width = DensityUnit.DP.toPixels(preferences.getInt("pref_floating_btn_size", 28));
        floatingButton.setLayoutParams(layoutParams);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key leave the preview untouched.
        boolean forUs = key.equals("pref_floating_btn_size") || key.equals("pref_floating_btn_opacity");

        if (forUs) {
            TransitionManager.beginDelayedTransition(binding.root);
            applyButtonStyle(binding.floatingButton, this.preferences);
        }
    }
}
