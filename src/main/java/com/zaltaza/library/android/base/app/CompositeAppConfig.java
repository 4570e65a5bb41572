/*
 * Chains AppConfig steps so that a single wrap call applies all of them.
 */
package com.zaltaza.library.android.base.app;

import android.content.Context;

/**
 * Applies its configs in order, each to the context the previous one returned.
 */
public class CompositeAppConfig implements AppConfig {

    public final AppConfig[] configs;

    public CompositeAppConfig(AppConfig[] configs) {
        this.configs = configs;
    }

    @Override
    public Context wrap(Context base) {
        // An empty array returns base unchanged; for example, configs [a, b] give
        // b.wrap(a.wrap(base)).
        Context context = base;
        for (AppConfig config : configs) {
            context = config.wrap(context);
        }
        return context;
    }
}
