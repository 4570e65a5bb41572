/*
 * Seeds the remote configuration with three default string values and then starts a fetch when the
 * application initializes. Both calls act on the RemoteConfig instance passed to the constructor.
 */
package app.analytics;

import android.app.Application;

import common.init.AppInitializer;
import app.base.config.RemoteConfig;
import app.base.config.model.ConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RemoteConfigInitializer implements AppInitializer {

    public final RemoteConfig remoteConfig;

    public RemoteConfigInitializer(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void initialize(Application app) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(
                "premium_status_sku",
                "com.tools.screenshot.remove.ads.recorder");
        defaults.put(
                "home_screen_ad_type",
                "banner");
        defaults.put(
                "screen_recorder",
                "media_recorder");
        // Defaults with a cache expiration of one hour.
        ConfigSettings settings = new ConfigSettings(
                TimeUnit.HOURS.toSeconds(1),
                defaults);
        // configure runs before fetch so that the defaults and the cache expiration are set when
        // the fetch starts; TimeUnit.HOURS.toSeconds(1) gives 3600 seconds.
        remoteConfig.configure(settings);
        remoteConfig.fetch();
    }
}
