/*
 * Builds the language list in code: every constructor calls init, which walks
 * LocaleSettings.supportedLocales once to fill the entries and entry values at matching indexes.
 * Key, titles and default are set after the superclass has read any XML attributes, so values
 * given in XML for them are replaced.
 */
package com.zaltaza.library.android.commons.localization;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.tools.screenshot.R;
import com.zaltaza.library.android.base.locale.AppLocale;
import com.zaltaza.library.android.base.locale.LocaleSettings;

import java.util.List;

/**
 * List setting of the app's languages ("pref_app_lang"): stores the AppLocale's name and shows each
 * language in its own words; AUTO follows the device.
 */
public class LanguagePreference extends ListPreference {

    public LanguagePreference(Context context) {
        super(context);
        init(context);
    }

    public LanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LanguagePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LanguagePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Entries and values share index i, so the title shown at i always matches the name stored
        // at i.
        List<AppLocale> locales = LocaleSettings.supportedLocales;
        CharSequence[] titles = new CharSequence[locales.size()];
        CharSequence[] values = new CharSequence[locales.size()];
        for (int i = 0; i < locales.size(); i++) {
            AppLocale appLocale = locales.get(i);
            // A locale names itself in its own language, so a German locale shows as Deutsch
            // whatever the current language is.
            titles[i] = appLocale.locale == null
                    ? context.getString(R.string.follow_device_setting)
                    : appLocale.locale.getDisplayName(appLocale.locale);
            // The enum constant's name is what gets stored, so a renamed constant no longer
            // matches values saved under its old name.
            values[i] = appLocale.name();
        }
        setKey("pref_app_lang");
        setTitle(R.string.language);
        setDialogTitle(R.string.language);
        setEntries(titles);
        setEntryValues(values);
        // With no default locale, no default value is set and nothing is selected until the user
        // picks a language.
        if (LocaleSettings.defaultLocale != null) {
            setDefaultValue(LocaleSettings.defaultLocale.name());
        }
        // The summary shows the entry whose value matches the stored one.
        setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
    }
}
