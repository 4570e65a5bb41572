/*
 * Holds the Context that recorder code uses to reach the device; it adds no logic of its own.
 */
package lib.recorder;

import android.content.Context;

/**
 * The device the recording runs on, reached through its context (display, cameras, permissions).
 */
public class DeviceInfo {

    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
