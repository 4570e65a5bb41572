/*
 * Reads the saved language name from the default shared preferences and matches it by enum name
 * against LocaleSettings.supportedLocales. It then returns a context whose configuration uses that
 * locale.
 */
package com.zaltaza.library.android.base.locale;

import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import com.zaltaza.library.android.base.app.AppConfig;

import java.util.Locale;

/**
 * Wraps the context in the saved language ("pref_app_lang", the AppLocale's name), or in
 * LocaleSettings.defaultLocale when none of the supported ones is saved. AUTO keeps the device's.
 */
public enum LocaleAppConfig implements AppConfig {
    INSTANCE;

    @Override
    public Context wrap(Context base) {
        String saved = PreferenceManager.getDefaultSharedPreferences(base).getString("pref_app_lang", null);
        AppLocale appLocale = LocaleSettings.defaultLocale;
        // The loop keeps the last match. A missing, unknown or unsupported name leaves
        // defaultLocale; for example, a saved FRENCH that is not in the list falls back to it.
        for (AppLocale supported : LocaleSettings.supportedLocales) {
            if (supported.name().equals(saved)) {
                appLocale = supported;
            }
        }
        // A null default, or AUTO, returns base untouched and so keeps the device language.
        if (appLocale == null || appLocale.locale == null) {
            return base;
        }
        // The JVM default is set as well, so code that formats with Locale.getDefault follows the
        // app's language.
        Locale.setDefault(appLocale.locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(appLocale.locale);
        return base.createConfigurationContext(configuration);
    }
}
