/*
 * At app start, registers the listed strings as test devices through Facebook's AdSettings, all in
 * one call.
 */
package ads.testdevices;

import android.app.Application;

import com.facebook.ads.AdSettings;

import common.init.AppInitializer;

import java.util.Arrays;

public class TestDeviceConfigurer implements AppInitializer {

    @Override
    public void initialize(Application application) {
        AdSettings.addTestDevices(Arrays.asList(new String[]{"", "", "ac477201-3066-4230-804f-ee321428fe6b",
                "099f347a-3600-4a98-9d64-7df993bf8b3e", ""}));
    }
}
