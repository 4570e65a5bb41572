/*
 * The contract for a permission asker. It is bound to a screen's result launchers through
 * register, answers through the listener given with each request, and, as a lifecycle observer,
 * gets onDestroy when its host is destroyed.
 */
package com.tools.screenshot.common.permission;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.core.host.ActivityResultHost;

/**
 * Asks for runtime permissions, the overlay permission and screen capture consent on behalf of
 * a screen. register binds it to the host's result launchers; it lets go of them on destroy.
 */
public interface MayI extends LifecycleObserver {

    void checkPermission(String permission, PermissionResultListener callback);

    void requestPermissions(PermissionsResultListener callback, String... permissions);

    void requestDrawOverlay(PermissionResultListener callback);

    void requestMediaProjection(MediaProjectionListener callback);

    void register(ActivityResultHost activityResultRegistry);

    /**
     * The annotation makes onDestroy run on ON_DESTROY once the implementation is added as an
     * observer of that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
