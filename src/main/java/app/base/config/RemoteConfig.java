/*
 * Thin wrapper over one FirebaseRemoteConfig: configure sets the fetch interval and defaults,
 * fetch pulls and activates values, getString reads them.
 */
package app.base.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.base.config.model.ConfigSettings;

/**
 * The app's access to Firebase Remote Config.
 */
public class RemoteConfig {

    public final FirebaseRemoteConfig config;

    public RemoteConfig(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public void configure(ConfigSettings settings) {
        // Both setters are asynchronous and their tasks are not kept, so nothing waits for them to
        // apply.
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(settings.fetchIntervalSeconds)
                .build());
        config.setDefaultsAsync(settings.defaults);
    }

    public void fetch() {
        // The returned task is dropped; within the minimum fetch interval Firebase serves cached
        // values instead of fetching.
        config.fetchAndActivate();
    }

    /**
     * The active value of the key: fetched, else the app's default, else "".
     */
    public String getString(String key) {
        return config.getString(key);
    }
}
