/*
 * Finds which permissions of the given requests are still missing and asks for them, keeping one
 * step to run afterwards. register must run first, because requestPermission and
 * request(PermissionCallback) use the host it sets. request stores the step in pendingResult;
 * onPermissionsResult takes it out and runs it, after first asking for any runtime permissions
 * left waiting when the overlay screen was opened. Runtime answers arrive through
 * PermissionsAnswer, but the overlay screen answers through startActivityForResult, so whoever
 * receives that answer must call onPermissionsResult too. Only one request is tracked at a time.
 */
package app.lib.android.commons.base.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.base.android.common.core.permission.PermissionCallback;
import app.media.editor.image.actions.ResultCallback;
import app.permission.PermissionHost;
import lib.commons.host.FragmentPermissionHost;
import timber.log.Timber;

/**
 * Asks a host for the permissions of a set of requests that are still missing: the overlay
 * permission on its system settings screen, the others in the runtime dialog. The step to run when
 * the answer is back waits until onPermissionsResult.
 */
public class PermissionHelper {

    /**
     * The step for the outstanding request; a new request replaces it, so an earlier step never
     * runs.
     */
    public Runnable pendingResult;
    /** Where requests without a host of their own are asked; set by register. */
    public PermissionHost host;
    /** Set while the overlay screen is open and runtime permissions wait to be asked after it. */
    public PermissionHost overlayHost;
    /**
     * The requests and request code that opened the overlay screen, reused to ask for the rest
     * afterwards.
     */
    public Collection<PermissionRequest> overlayRequests;
    public int overlayRequestCode;

    /**
     * Binds the helper to a fragment (in its onCreate at the latest): runtime permissions are then
     * asked through a launcher whose answer comes straight back here.
     */
    public void register(Fragment fragment) {
        ActivityResultLauncher<String[]> launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new PermissionsAnswer(this));
        host = new LauncherPermissionHost(fragment, launcher);
    }

    /**
     * Asks the registered screen for one permission; the callback hears whether it is granted.
     */
    public void requestPermission(String permission, PermissionCallback callback) {
        // Captures the current host in the AnswerAction; calling this before register leaves host
        // null and fails at requireContext.
        request(host, Collections.singletonList(PermissionRequest.of(permission)), REQUEST_CODE,
                new AnswerAction(host, permission, callback));
    }

    /**
     * An adapter overload that sends the Boolean answer to a ResultCallback instead.
     */
    public void requestPermission(String permission, ResultCallback<Boolean> callback) {
        requestPermission(permission, new ResultCallbackAdapter(callback));
    }

    /**
     * Asks the registered screen for write access to shared storage, which a folder outside scoped
     * storage needs.
     */
    public void request(PermissionCallback callback) {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback);
    }

    /**
     * Returns true for an empty collection and stops at the first request that is not granted.
     */
    public boolean isGranted(Context context, Collection<PermissionRequest> requests) {
        for (PermissionRequest request : requests) {
            if (!request.isGranted(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs onResult at once when nothing is missing; otherwise asks and keeps onResult for the answer.
     * Returns whether the host was asked.
     */
    public boolean request(PermissionHost host, Collection<PermissionRequest> requests, int requestCode, Runnable onResult) {
        Context context = host.requireContext();
        // The LinkedHashSet drops duplicates across requests and keeps their order, so two
        // requests that both name CAMERA ask for it once.
        Set<String> missing = new LinkedHashSet<>();
        for (PermissionRequest request : requests) {
            for (String permission : request.permissions) {
                if (!PermissionRequest.isGranted(context, permission)) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            // Runs synchronously, before request returns false.
            onResult.run();
            return false;
        }
        pendingResult = onResult;
        Timber.d("requesting %s with code %d", missing, requestCode);
        // For example, with CAMERA and the overlay both missing, CAMERA is left after the removal,
        // so overlayHost is set and only the settings screen opens now; CAMERA is asked for after
        // the answer.
        if (missing.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // The runtime permissions, if any, are asked once the overlay is granted.
            overlayHost = missing.isEmpty() ? null : host;
            overlayRequests = requests;
            overlayRequestCode = requestCode;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            host.startActivityForResult(intent, requestCode);
        } else {
            // A LauncherPermissionHost ignores the request code here.
            host.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
        return true;
    }

    /**
     * Runs the step kept by the last request, once.
     */
    public void onPermissionsResult() {
        // The state is cleared before anything runs, so a repeated answer finds no step and does
        // nothing, and the step may start a new request of its own.
        Runnable onResult = pendingResult;
        pendingResult = null;
        PermissionHost host = overlayHost;
        overlayHost = null;
        if (onResult == null) {
            return;
        }
        // If the overlay is granted and runtime permissions are waiting, request runs again, asks
        // for them and keeps onResult once more; if they were granted in the meantime, it runs
        // onResult at once. If the overlay is refused, onResult runs now without asking for the
        // rest.
        if (host != null && PermissionRequest.isGranted(host.requireContext(), Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            request(host, overlayRequests, overlayRequestCode, onResult);
        } else {
            onResult.run();
        }
    }

    /** The request code of requestPermission. */
    public static final int REQUEST_CODE = 207;

    /**
     * Asks runtime permissions through a registered launcher, the rest through the fragment.
     */
    public static final class LauncherPermissionHost extends FragmentPermissionHost {
        public final ActivityResultLauncher<String[]> launcher;

        public LauncherPermissionHost(Fragment fragment, ActivityResultLauncher<String[]> launcher) {
            super(fragment);
            this.launcher = launcher;
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            // The launcher takes no request code, so requestCode is dropped; every other call
            // comes from FragmentPermissionHost.
            launcher.launch(permissions);
        }
    }

    /**
     * Takes the launcher's answer to the helper.
     */
    public static final class PermissionsAnswer implements ActivityResultCallback<Map<String, Boolean>> {
        public final PermissionHelper helper;

        public PermissionsAnswer(PermissionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // The map is not read; onPermissionsResult and the kept step check the grant state
            // themselves.
            helper.onPermissionsResult();
        }
    }

    /**
     * Hands a permission answer to a ResultCallback.
     */
    public static final class ResultCallbackAdapter implements PermissionCallback {
        public final ResultCallback<Boolean> callback;

        public ResultCallbackAdapter(ResultCallback<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        public void onPermissionResult(Boolean granted) {
            callback.onResult(granted);
        }
    }

    /**
     * Tells a callback whether the permission is now granted.
     */
    public static final class AnswerAction implements Runnable {
        public final PermissionHost host;
        public final String permission;
        public final PermissionCallback callback;

        public AnswerAction(PermissionHost host, String permission, PermissionCallback callback) {
            this.host = host;
            this.permission = permission;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The state is checked when this runs, not taken from a dialog, so it also covers the
            // case where nothing was asked.
            callback.onPermissionResult(PermissionRequest.isGranted(host.requireContext(), permission));
        }
    }
}
