package com.facebook.ads;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook Audience Network's AdSettings (an ad service, not rebuilt here): it
 * keeps the test device ids the app registers. No ads are requested.
 */
public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevices(Collection<String> deviceIds) {
        // The ids are stored here but never read; Facebook's SDK serves test ads to the devices
        // registered this way.
        testDevices.addAll(deviceIds);
    }
}
