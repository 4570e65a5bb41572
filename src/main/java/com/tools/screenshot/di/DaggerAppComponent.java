package com.tools.screenshot.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.navigation.NavHostDelegate;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;
import com.zaltaza.library.android.base.app.AppDependencies;
import com.zaltaza.library.android.commons.app.LightStatusBar;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import ads.setup.AdSdkInitializer;
import ads.testdevices.TestDeviceConfigurer;
import app.analytics.RemoteConfigInitializer;
import app.base.config.RemoteConfig;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.notification.NotificationChannelInitializer;
import app.screenshot.core.di.AlphaSubcomponentProvider;
import app.screenshot.core.di.AppComponent;
import app.screenshot.core.di.BetaSubcomponentProvider;
import app.screenshot.core.di.DeltaSubcomponentProvider;
import app.screenshot.core.di.GammaSubcomponentProvider;
import app.screenshot.core.prefs.PreferenceStore;
import app.screenshot.core.prefs.SettingsViewModel;
import app.screenshot.core.prefs.ThemeController;
import common.init.AppInitializer;
import lib.commons.android.app.component.ApplicationComponent;
import lib.commons.prefs.SharedPrefs;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's dependency graph, written by hand in the style of Dagger's generated components: it
 * creates the app's classes (once where the code shares them), injects the application and, through
 * the subcomponent factories of AppComponent, each activity and fragment that asks for injection.
 */
public final class DaggerAppComponent extends AppComponent implements AndroidInjector<ScarApp> {

    public final ScarApp application;
    public final RemoteConfig remoteConfig;
    public final Provider<List<ApplicationComponent>> dependencyProvider;
    public final SharedPrefs sharedPrefs;
    public final SharedPreferences sharedPreferences;
    public final ViewModelFactory viewModelFactory;
    public final DispatchingAndroidInjector<Object> androidInjector;

    public DaggerAppComponent(ScarApp application, Object unused) {
        this.application = application;
        this.remoteConfig = new RemoteConfig(FirebaseRemoteConfig.getInstance());
        this.dependencyProvider = new ApplicationComponentsProvider();
        this.sharedPrefs = SharedPrefs.getInstance(application);
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new HashMap<>();
        viewModels.put(SettingsViewModel.class, new SettingsViewModelProvider(sharedPrefs));
        this.viewModelFactory = new ViewModelFactory(viewModels);
        this.androidInjector = androidInjector();
    }

    /**
     * The initializers the application runs at start, in order.
     */
    public AppDependencies appDependencies() {
        List<AppInitializer> initializers = Arrays.asList(
                new NotificationChannelInitializer(),
                new RemoteConfigInitializer(remoteConfig),
                new AdSdkInitializer(),
                new TestDeviceConfigurer());
        return new AppDependencies(initializers);
    }

    @Override
    public void inject(ScarApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
    }

    /**
     * Dispatches injection to the injector factory registered for each class that asks for one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> androidInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(SettingsActivity.class, (Provider) new AlphaSubcomponentProvider(this));
        factories.put(SettingsFragment.class, (Provider) new BetaSubcomponentProvider(this));
        factories.put(CustomizeFloatingButtonActivity.class, (Provider) new GammaSubcomponentProvider(this));
        factories.put(FloatingButtonSettingsFragment.class, (Provider) new DeltaSubcomponentProvider(this));
        return DispatchingAndroidInjector_Factory.newInstance(
                factories, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    protected void injectAlpha(Object instance) {
        SettingsActivity activity = (SettingsActivity) instance;
        injectBaseActivity(activity);
        activity.navHostDelegate = new NavHostDelegate();
    }

    @Override
    protected void injectBeta(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        fragment.viewModelFactory = viewModelFactory;
        fragment.preferenceStore = new PreferenceStore(sharedPrefs, "pref_floating_btn_visited");
        fragment.themeController = new ThemeController(sharedPrefs, "pref_screen_recorder_visited");
    }

    @Override
    protected void injectGamma(Object instance) {
        CustomizeFloatingButtonActivity activity = (CustomizeFloatingButtonActivity) instance;
        injectBaseActivity(activity);
        activity.sharedPreferences = sharedPreferences;
        activity.preferences = sharedPrefs;
    }

    @Override
    protected void injectDelta(Object instance) {
        // FloatingButtonSettingsFragment reads no injected field.
    }

    @Override
    protected void injectEpsilon(Object instance) {
        throw new IllegalStateException("No class is injected through the Epsilon factory: " + instance);
    }

    @Override
    protected void injectZeta(Object instance) {
        throw new IllegalStateException("No class is injected through the Zeta factory: " + instance);
    }

    @Override
    protected void injectEta(Object instance) {
        throw new IllegalStateException("No class is injected through the Eta factory: " + instance);
    }

    private void injectBaseActivity(BaseActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector);
        activity.statusBar = new LightStatusBar();
    }

    /**
     * Creates the settings screens' view model over the app's preferences.
     */
    public static final class SettingsViewModelProvider implements Provider<SettingsViewModel> {

        private final SharedPrefs prefs;

        public SettingsViewModelProvider(SharedPrefs prefs) {
            this.prefs = prefs;
        }

        @Override
        public SettingsViewModel get() {
            return new SettingsViewModel(prefs);
        }
    }

    /**
     * The components that live as long as the application.
     */
    public static final class ApplicationComponentsProvider implements Provider<List<ApplicationComponent>> {

        @Override
        public List<ApplicationComponent> get() {
            return Collections.emptyList();
        }
    }
}
