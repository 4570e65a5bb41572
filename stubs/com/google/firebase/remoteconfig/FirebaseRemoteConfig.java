package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (a Google service, not rebuilt here): it holds the in-app
 * defaults and answers them. There is no server, so a fetch leaves the values as they are.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Returns nothing and never changes the values; Firebase's fetchAndActivate returns a
     * Task<Boolean> and activates values fetched from the server.
     */
    public void fetchAndActivate() {
        // No remote values to fetch: the defaults stay active.
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
