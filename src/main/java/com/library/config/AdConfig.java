/*
 * Reads ad settings by key, forwarding each lookup straight to remote config with no default or
 * caching of its own.
 */
package com.library.config;

import app.base.config.RemoteConfig;

/**
 * The ad settings of the app as remote config gives them (for example which ad the home screen
 * shows under "home_screen_ad_type").
 */
public class AdConfig {

    public final RemoteConfig remoteConfig;

    public AdConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public String getString(String key) {
        // Whatever remote config returns for a key, including for one it does not know, is passed
        // on as is.
        return remoteConfig.getString(key);
    }
}
