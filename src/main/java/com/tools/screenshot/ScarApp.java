/*
 * Application class that sets up app-wide configuration. Its static block fixes the list of
 * selectable locales and publishes it to LocaleSettings, with AUTO as the default, when the class
 * is initialised. attachBaseContext passes the base context through the composite theme and locale
 * config. applicationInjector builds the Dagger component, stores two dependency fields taken from
 * it and returns it as the injector.
 */
package com.tools.screenshot;

import android.content.Context;

import com.zaltaza.library.android.base.app.AppConfig;
import com.zaltaza.library.android.base.app.BaseApplication;
import com.zaltaza.library.android.base.app.CompositeAppConfig;
import com.zaltaza.library.android.base.locale.AppLocale;
import com.zaltaza.library.android.base.locale.LocaleAppConfig;
import com.zaltaza.library.android.base.locale.LocaleSettings;
import com.zaltaza.library.android.material.ThemeAppConfig;
import com.tools.screenshot.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.ArrayList;
import java.util.List;

public class ScarApp extends BaseApplication {

  public static final AppConfig appConfig = new CompositeAppConfig(new AppConfig[]{
      ThemeAppConfig.INSTANCE,
      LocaleAppConfig.INSTANCE
  });

  public static final List<AppLocale> supportedLocales = new ArrayList<>();

  static {
    // AUTO is listed first and is also set as the default below; the list keeps this order, 23
    // entries in all.
    supportedLocales.add(AppLocale.AUTO);
    supportedLocales.add(AppLocale.SPANISH);
    supportedLocales.add(AppLocale.INDONESIAN);
    supportedLocales.add(AppLocale.ENGLISH);
    supportedLocales.add(AppLocale.FRENCH);
    supportedLocales.add(AppLocale.PORTUGUESE);
    supportedLocales.add(AppLocale.RUSSIAN);
    supportedLocales.add(AppLocale.ARABIC);
    supportedLocales.add(AppLocale.THAI);
    supportedLocales.add(AppLocale.ITALIAN);
    supportedLocales.add(AppLocale.GERMAN);
    supportedLocales.add(AppLocale.KOREAN);
    supportedLocales.add(AppLocale.TURKISH);
    supportedLocales.add(AppLocale.MALAY);
    supportedLocales.add(AppLocale.POLISH);
    supportedLocales.add(AppLocale.VIETNAMESE);
    supportedLocales.add(AppLocale.JAPANESE);
    supportedLocales.add(AppLocale.ROMANIAN);
    supportedLocales.add(AppLocale.CHINESE_TRADITIONAL);
    supportedLocales.add(AppLocale.CHINESE_SIMPLIFIED);
    supportedLocales.add(AppLocale.PERSIAN);
    supportedLocales.add(AppLocale.GREEK);
    supportedLocales.add(AppLocale.DUTCH);
    LocaleSettings.defaultLocale = AppLocale.AUTO;
    // LocaleSettings receives this same list object, so later changes to supportedLocales are
    // visible there too.
    LocaleSettings.supportedLocales = supportedLocales;
  }

  @Override
  public AndroidInjector<? extends DaggerApplication> applicationInjector() {
    DaggerAppComponent component = new DaggerAppComponent(this, null);
    // These inherited fields are filled only when this method runs, not at construction.
    appDependencies = component.appDependencies();
    providedDependency = component.dependencyProvider.get();
    return component;
  }

  @Override
  public void attachBaseContext(Context base) {
    // The wrapping happens first, so super receives the context returned by appConfig.wrap rather
    // than the raw one.
    super.attachBaseContext(appConfig.wrap(base));
  }
}
