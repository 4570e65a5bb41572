/*
 * A thin wrapper that forwards each step of the permission flow to one MayI instance. The steps
 * are: register with the activity-result host, request the runtime permissions, then ask for the
 * screen-capture consent.
 */
package app.screenshot.core.common.permission;

import com.tools.screenshot.common.permission.MayI;
import com.zaltaza.android.core.host.ActivityResultHost;

/**
 * Asks, for the permission screen, the runtime permissions of a restricted feature and then the
 * screen-capture consent, through MayI. register must run in onCreate, before any request.
 */
public class PermissionHandler {

    public final MayI mayI;

    public PermissionHandler(MayI mayI) {
        this.mayI = mayI;
    }

    public void register(ActivityResultHost host) {
        mayI.register(host);
    }

    public void request(PermissionResultListener listener, String[] permissions) {
        mayI.requestPermissions(listener, permissions);
    }

    /**
     * The runtime permissions are granted: ask for the screen-capture consent next.
     */
    public void proceed(PermissionCallbacks callbacks) {
        // callbacks is passed as the MediaProjectionListener. Its default onMediaProjectionResult
        // starts the capture service and closes the screen.
        mayI.requestMediaProjection(callbacks);
    }
}
