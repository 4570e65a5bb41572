/*
 * Requests a single permission for the attached screen. request resolves the activity from the
 * host, answers at once if isGranted holds, and otherwise registers a one-off launcher under a
 * fresh key and launches it. The ResultCallback made for that request gets the answer, unregisters
 * the launcher and passes a plain boolean to the caller's Callback. attach must run before
 * request.
 */
package com.tools.screenshot.common.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.library.arch.core.lifecycle.LifecycleHost;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Asks for one runtime permission on behalf of the attached screen and tells the callback whether
 * it is granted. A permission already held is answered at once.
 */
public class PermissionRequestHandler {

    /**
     * Shared across instances, so keys stay distinct within the process: the first request uses
     * permission_request_0, the next permission_request_1.
     */
    public static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public LifecycleHost host;

    public void attach(LifecycleHost host) {
        this.host = host;
    }

    public void request(String permission, Callback callback) {
        if (host == null) {
            throw new IllegalStateException("No screen attached to request " + permission);
        }
        // The host must be a Fragment or a ComponentActivity; any other LifecycleHost fails this
        // cast, and requireActivity throws while the fragment is detached.
        ComponentActivity activity = host instanceof Fragment
                ? ((Fragment) host).requireActivity()
                : (ComponentActivity) host;
        // Answering here, before registering, means nothing is registered or shown for a
        // permission already held.
        if (isGranted(activity, permission)) {
            callback.onPermissionResult(true);
            return;
        }
        String key = "permission_request_" + NEXT_KEY.getAndIncrement();
        ResultCallback resultCallback = new ResultCallback(permission, callback);
        // Registering on the activity's registry without a lifecycle owner leaves the removal to
        // this code, which ResultCallback does with unregister once the answer arrives.
        resultCallback.launcher = activity.getActivityResultRegistry()
                .register(key, new ActivityResultContracts.RequestPermission(), resultCallback);
        // The launcher is stored before launch, so it is set by the time the result comes back.
        resultCallback.launcher.launch(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        // From Android 11 on, write access to external storage is not a grantable permission:
        // an app changes media through MediaStore instead.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // So on API 30 and up, this permission is answered as granted without any request.
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hears whether the requested permission was granted.
     */
    public interface Callback {

        void onPermissionResult(boolean granted);
    }

    /**
     * Passes the answer on and frees the one-off registration.
     */
    public static final class ResultCallback implements ActivityResultCallback<Boolean> {

        public final String permission;
        public final Callback callback;
        /**
         * Set by request right after registration; it is null only between construction and
         * registration.
         */
        public ActivityResultLauncher<String> launcher;

        public ResultCallback(String permission, Callback callback) {
            this.permission = permission;
            this.callback = callback;
        }

        @Override
        public void onActivityResult(Boolean granted) {
            Timber.d("permission=%s granted=%s", permission, granted);
            if (launcher != null) {
                // Unregistering frees the key's slot in the registry, so one-off registrations do
                // not pile up.
                launcher.unregister();
            }
            // Boolean.TRUE.equals maps a null answer to false, so the Callback always gets a plain
            // true or false.
            callback.onPermissionResult(Boolean.TRUE.equals(granted));
        }
    }
}
