/*
 * Static, mutable settings that LocaleAppConfig reads on every wrap; both must be set before the
 * first wrap.
 */
package com.zaltaza.library.android.base.locale;

import java.util.List;

/**
 * The app's languages and the one used when none is saved; the application sets both.
 */
public class LocaleSettings {

    public static AppLocale defaultLocale;
    public static List<AppLocale> supportedLocales;
}
