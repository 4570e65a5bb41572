/*
 * In onCreate, after the superclass's injection, runs each AppInitializer on this application in
 * list order. It then builds a ComponentManager over providedDependency and starts it.
 */
package com.zaltaza.library.android.base.app;

import dagger.android.support.DaggerApplication;

import common.init.AppInitializer;
import lib.commons.android.app.component.ApplicationComponent;
import lib.commons.android.app.component.ComponentManager;

import java.util.List;

/**
 * Application base: after dagger-android injection (which calls applicationInjector, where the
 * subclass fills the two dependency fields) it runs the initializers and starts the components.
 */
public abstract class BaseApplication extends DaggerApplication {

    public AppDependencies appDependencies;
    public List<ApplicationComponent> providedDependency;
    public ComponentManager componentManager;

    @Override
    public void onCreate() {
        // super.onCreate must come first, because the loop reads appDependencies, which stays null
        // until injection fills it.
        super.onCreate();
        for (AppInitializer initializer : appDependencies.initializers) {
            initializer.initialize(this);
        }
        componentManager = new ComponentManager(providedDependency);
        componentManager.start(this);
    }
}
