/*
 * Reads string values from the RemoteConfig it is given; getString passes each key straight
 * through, with no caching or defaults of its own.
 */
package core.analytics;

import app.base.config.RemoteConfig;

/**
 * Values the app is tuned with from remote config (the app's defaults until fetched).
 */
public class Analytics {

    public final RemoteConfig remoteConfig;

    public Analytics(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }
}
