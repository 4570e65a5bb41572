/*
 * Runs runtime permission, overlay and screen-capture requests through Activity Result launchers.
 * register must run first: it creates the launchers on the host and adds this object as a
 * lifecycle observer so that onDestroy clears them. Each request stores its callback in a field
 * and then launches; the result callbacks are built with this object, which holds the pending
 * callback. Only one callback per kind is held, so a second request made before the first result
 * replaces the first callback.
 */
package com.tools.screenshot.common.permission;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;

import com.zaltaza.android.core.host.ActivityResultHost;
import com.shared.library.android.commons.PermissionChecker;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.zaltaza.library.android.commons.permission.PermissionMapper;

import java.util.Arrays;

public class MayIImpl implements MayI {

    public final Context context;
    public androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;
    public androidx.activity.result.ActivityResultLauncher<String[]> multiplePermissionsLauncher;
    public androidx.activity.result.ActivityResultLauncher<Void> overlayLauncher;
    public androidx.activity.result.ActivityResultLauncher<Void> mediaProjectionLauncher;

    /**
     * checkPermission and requestDrawOverlay share this field, and both launchers report through
     * the same PermissionResultCallback.
     */
    public PermissionResultListener permissionCallback;
    public PermissionsResultListener permissionsCallback;
    public MediaProjectionListener mediaProjectionCallback;
    public ActivityResultHost activityResultRegistry;

    public MayIImpl(Context context) {
        this.context = context;
    }

    @Override
    public void checkPermission(String permission, PermissionResultListener callback) {
        if (PermissionChecker.hasPermission(context, permission)) {
            // Already granted, so it reports true at once without launching anything.
            callback.onResult(true);
        } else {
            this.permissionCallback = callback;
            permissionLauncher.launch(permission);
        }
    }

    @Override
    public void requestPermissions(PermissionsResultListener callback, String... permissions) {
        // True if the mapper yields TRUE for any permission; an empty array gives false, so the
        // callback receives an empty map.
        boolean permissionRequired = Arrays.stream(permissions)
                .map(new PermissionMapper(context))
                .filter(Boolean.TRUE::equals)
                .findFirst()
                .isPresent();

        if (permissionRequired) {
            permissionsCallback = callback;
            multiplePermissionsLauncher.launch(permissions);
        } else {
            // Nothing needs asking, so every permission is reported as granted without launching.
            ArrayMap<String, Boolean> granted = new ArrayMap<>();
            for (String s : permissions) {
                granted.put(s, true);
            }
            callback.onPermissionsResult(granted);
        }
    }

    @Override
    public void requestDrawOverlay(PermissionResultListener callback) {
        this.permissionCallback = callback;
        // overlayLauncher is only created in register, and only on API 23 and later.
        overlayLauncher.launch(null);
    }

    @Override
    public void requestMediaProjection(MediaProjectionListener callback) {
        this.mediaProjectionCallback = callback;
        mediaProjectionLauncher.launch(null);
    }

    @Override
    public void register(ActivityResultHost activityResultRegistry) {
        this.activityResultRegistry = activityResultRegistry;
        // Observing the host's lifecycle is what makes onDestroy run.
        activityResultRegistry.getLifecycle().addObserver(this);

        PermissionResultCallback permissionResultCallback = new PermissionResultCallback(this);
        // registerForActivityResult must be called before the host reaches STARTED, so register
        // belongs in early setup.
        permissionLauncher = this.activityResultRegistry.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), permissionResultCallback);
        multiplePermissionsLauncher = this.activityResultRegistry.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new PermissionsResultCallback(this));

        // The overlay settings screen exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayLauncher = this.activityResultRegistry.registerForActivityResult(new OverlayPermissionContract(context), permissionResultCallback);
        }

        mediaProjectionLauncher = this.activityResultRegistry.registerForActivityResult(MediaProjectionContract.INSTANCE, new MediaProjectionResultCallback(this));
    }

    @Override
    public void onDestroy() {
        mediaProjectionCallback = null;
        permissionLauncher = null;
        permissionCallback = null;
        multiplePermissionsLauncher = null;
        permissionsCallback = null;
        activityResultRegistry = null;
    }

    public static class OverlayPermissionContract extends androidx.activity.result.contract.ActivityResultContract<Void, Boolean> {

        public final Context context;

        public OverlayPermissionContract(Context context) {
            this.context = context;
        }

        @Override
        public Intent createIntent(Context context, Void input) {
            // Opens the system settings page for this app's overlay permission, found through the
            // package: URI.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // The result code is ignored; the setting is read again on return, using the context
            // stored at construction.
            return Settings.canDrawOverlays(context);
        }
    }

    public static class MediaProjectionContract extends androidx.activity.result.contract.ActivityResultContract<Void, MediaProjectionResponse> {

        /**
         * Stateless, so one shared instance serves every registration.
         */
        public static final MediaProjectionContract INSTANCE = new MediaProjectionContract();

        @Override
        public Intent createIntent(Context context, Void input) {
            MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            return manager.createScreenCaptureIntent();
        }

        @Override
        public MediaProjectionResponse parseResult(int resultCode, Intent intent) {
            // Result code and data pass through untouched, leaving the decision to the callback.
            return new MediaProjectionResponse(resultCode, intent);
        }
    }
}
