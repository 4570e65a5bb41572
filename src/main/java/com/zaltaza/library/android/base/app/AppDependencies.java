/*
 * A value holder that gives BaseApplication the initializer list, which it runs in list order
 * during onCreate.
 */
package com.zaltaza.library.android.base.app;

import common.init.AppInitializer;

import java.util.List;

/**
 * What the application runs once it is injected: its initializers, in order.
 */
public class AppDependencies {

    public final List<AppInitializer> initializers;

    public AppDependencies(List<AppInitializer> initializers) {
        this.initializers = initializers;
    }
}
