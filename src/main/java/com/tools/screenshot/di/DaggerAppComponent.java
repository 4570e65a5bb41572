package com.tools.screenshot.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tools.screenshot.ScarApp;
import com.zaltaza.library.android.base.app.AppDependencies;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import ads.setup.AdSdkInitializer;
import ads.testdevices.TestDeviceConfigurer;
import app.analytics.RemoteConfigInitializer;
import app.base.config.RemoteConfig;
import app.notification.NotificationChannelInitializer;
import common.init.AppInitializer;
import lib.commons.android.app.component.ApplicationComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

/**
 * The app's dependency graph, written by hand in the style of Dagger's generated components: it
 * creates the app's classes (once where the code shares them) and injects the application.
 */
public final class DaggerAppComponent implements AndroidInjector<ScarApp> {

    public final ScarApp application;
    public final RemoteConfig remoteConfig;
    public final Provider<List<ApplicationComponent>> dependencyProvider;

    public DaggerAppComponent(ScarApp application, Object unused) {
        this.application = application;
        this.remoteConfig = new RemoteConfig(FirebaseRemoteConfig.getInstance());
        this.dependencyProvider = new ApplicationComponentsProvider();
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
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    }

    /**
     * Dispatches injection to the injector registered for each class that asks for one.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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
