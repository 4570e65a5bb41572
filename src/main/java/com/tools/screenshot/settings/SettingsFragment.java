/*
 * The top-level settings screen, built from an XML preference resource. onCreate gets the view
 * model from the parent fragment and fails at once when there is no parent. onActivityCreated then
 * wires listeners for the recorder and screenshot sub-screens and for the language, theme and
 * floating-button entries, and binds the view model. getPresenter supplies the toolbar title and
 * back-press handling to the base class.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.localization.LanguagePreference;
import com.zaltaza.library.android.materialcore.ThemePreference;
import com.tools.screenshot.R;
import com.tools.screenshot.service.trigger.floating.FloatingButtonPreference;

import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.lib.android.commons.theme.ThemeChangeListener;
import app.screenshot.core.prefs.PreferenceStore;
import app.screenshot.core.prefs.SettingsViewModel;
import app.screenshot.core.prefs.ScreenRecorderVisitedStore;
import settings.preference.CustomizeFloatingButtonClickListener;
import settings.preference.LanguageChangeListener;
import settings.preference.OpenRecorderSettingsClickListener;
import settings.preference.OpenScreenshotSettingsClickListener;
import settings.preference.SettingsBackPressCallback;

import java.util.Objects;

public class SettingsFragment extends BaseSettingsFragment {

    /**
     * Must be assigned before onCreate runs, or onCreate throws NullPointerException.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Set in onCreate and used at the end of onActivityCreated, so it relies on the fragment's
     * normal create-then-activity-created order.
     */
    public SettingsViewModel viewModel;
    public PreferenceStore preferenceStore;
    public ScreenRecorderVisitedStore themeController;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_app, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findPreferenceByKeyRes(R.string.pref_key_screen_recorder).setOnPreferenceClickListener(new OpenRecorderSettingsClickListener(this));
        findPreferenceByKeyRes(R.string.pref_key_screenshot).setOnPreferenceClickListener(new OpenScreenshotSettingsClickListener(this));

        LanguageChangeListener languageChangeListener = new LanguageChangeListener(this);
        Preference appLanguage = findPreference("pref_app_lang");
        // Each requireNonNull turns a key missing from the preference XML into an immediate
        // NullPointerException rather than a later failure.
        Objects.requireNonNull(appLanguage);
        // Class.cast throws ClassCastException if the XML declares a different preference type
        // under this key.
        LanguagePreference languagePreference = LanguagePreference.class.cast(appLanguage);
        Objects.requireNonNull(languagePreference);
        languagePreference.setOnPreferenceChangeListener(languageChangeListener);

        Preference appTheme = findPreference("pref_app_theme");
        Objects.requireNonNull(appTheme);
        ThemePreference themePreference = ThemePreference.class.cast(appTheme);
        themePreference.setOnPreferenceChangeListener(new ThemeChangeListener(themePreference));

        Preference floatingButton = findPreference("pref_floating_btn");
        Objects.requireNonNull(floatingButton);
        FloatingButtonPreference.class.cast(floatingButton).setOnPreferenceClickListener(new CustomizeFloatingButtonClickListener(this));

        // Bound last, after the superclass has attached the presenter and every listener above is
        // in place.
        viewModel.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        Objects.requireNonNull(viewModelFactory);
        // the view model is scoped to the parent fragment
        Fragment parentFragment = getParentFragment();
        // Both branches throw. The message tells whether the fragment is detached entirely or sits
        // directly in an activity with no parent fragment.
        if (parentFragment == null) {
            if (getContext() == null) {
                throw new IllegalStateException("Fragment " + this + " is not attached to any Fragment or host");
            }
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to "
                    + getContext());
        }
        viewModel = viewModelFactory.get(parentFragment, SettingsViewModel.class);
    }

    @Override
    public SettingsFragmentPresenter getPresenter() {
        // Builds a new presenter on every call, and getString here needs an attached context. The
        // base class calls this once, in onActivityCreated.
        String title = getString(R.string.settings);
        SettingsFragmentPresenter presenter = new SettingsFragmentPresenter(title);
        presenter.backPressCallback = new SettingsBackPressCallback(true, presenter);
        return presenter;
    }
}
