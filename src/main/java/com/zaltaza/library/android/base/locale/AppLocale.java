/*
 * Maps each offered language to a Locale that is built once from its language tag; AUTO carries a
 * null locale.
 */
package com.zaltaza.library.android.base.locale;

import java.util.Locale;

/**
 * The languages the app offers. AUTO follows the device and has no locale.
 */
public enum AppLocale {
    AUTO(null),
    SPANISH("es"),
    INDONESIAN("in"),
    ENGLISH("en"),
    FRENCH("fr"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    ARABIC("ar"),
    THAI("th"),
    ITALIAN("it"),
    GERMAN("de"),
    KOREAN("ko"),
    TURKISH("tr"),
    MALAY("ms"),
    POLISH("pl"),
    VIETNAMESE("vi"),
    JAPANESE("ja"),
    ROMANIAN("ro"),
    /**
     * Region tags such as zh-TW parse through forLanguageTag to language zh with region TW, so the
     * two Chinese entries differ only by region.
     */
    CHINESE_TRADITIONAL("zh-TW"),
    CHINESE_SIMPLIFIED("zh-CN"),
    PERSIAN("fa"),
    GREEK("el"),
    DUTCH("nl");

    public final Locale locale;

    AppLocale(String tag) {
        this.locale = tag == null ? null : Locale.forLanguageTag(tag);
    }
}
