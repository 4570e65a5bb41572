/*
 * Immutable holder read by RemoteConfig.configure; the defaults map is kept as given, not copied,
 * so later changes by its owner show through.
 */
package app.base.config.model;

import java.util.Map;

/**
 * Remote-config settings: how long fetched values stay fresh, and the in-app defaults.
 */
public class ConfigSettings {

    public final long fetchIntervalSeconds;
    public final Map<String, Object> defaults;

    public ConfigSettings(long fetchIntervalSeconds, Map<String, Object> defaults) {
        this.fetchIntervalSeconds = fetchIntervalSeconds;
        this.defaults = defaults;
    }
}
