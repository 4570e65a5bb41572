/*
 * Wraps the RequestPermission contract of the Activity Result API for one fragment. register
 * stores the fragment and its launcher. request answers at once when the permission is already
 * held; otherwise it keeps the callback and launches the system dialog. onActivityResult passes
 * the answer to that callback and forgets it.
 */
package app.core.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.base.android.common.core.permission.PermissionCallback;

/**
 * Asks for one runtime permission at a time on behalf of a fragment and tells the callback the
 * answer. The fragment registers it in onCreate, before it starts. From Android 10 on, writing
 * to shared storage through the media store needs no permission, so that one counts as granted.
 */
public class AppPermissionRequester implements ActivityResultCallback<Boolean> {

    /**
     * Set by register; isGranted needs the fragment attached to a context.
     */
    public Fragment fragment;
    public ActivityResultLauncher<String> launcher;
    /**
     * Only one request waits at a time. A second request made before the answer replaces this
     * callback, and the first callback is never called.
     */
    public PermissionCallback pendingCallback;

    public void register(Fragment fragment) {
        this.fragment = fragment;
        // registerForActivityResult throws IllegalStateException once the fragment is started, so
        // register has to run earlier.
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), this);
    }

    public void request(String permission, PermissionCallback callback) {
        if (isGranted(permission)) {
            // When the permission is already held, the callback hears true synchronously and no
            // dialog is shown.
            callback.onPermissionResult(true);
            return;
        }
        pendingCallback = callback;
        launcher.launch(permission);
    }

    public boolean isGranted(String permission) {
        // Checked before asking the system, so on API 29 and above no dialog is shown for this
        // permission.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        // requireContext throws IllegalStateException if the fragment is not attached.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        PermissionCallback callback = pendingCallback;
        // Cleared before calling back, so a callback that starts a new request keeps its new
        // callback.
        pendingCallback = null;
        if (callback != null) {
            // A null answer counts as denied.
            callback.onPermissionResult(Boolean.TRUE.equals(granted));
        }
    }
}
