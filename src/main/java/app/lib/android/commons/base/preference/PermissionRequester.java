package app.lib.android.commons.base.preference;

import android.content.Context;

import com.library.arch.core.request.RequestHost;
import com.tools.screenshot.common.permission.PermissionView;

import java.util.ArrayList;
import java.util.List;

import app.lib.android.commons.base.permission.PermissionHelper;
import app.lib.android.commons.base.permission.PermissionRequest;
import app.permission.DenyBehavior;
import app.permission.PermissionHost;
import app.permission.PermissionListener;
import app.viewmodel.FragmentCallbacks;
import lib.android.permission.PermissionResult;

/**
 * Asks for a list of permission requests under one request code and tells its listener the outcome.
 * action is what the screen runs when an answer for that code arrives.
 */
public class PermissionRequester {

    public final PermissionHelper helper;
    public final List<PermissionRequest> permissions = new ArrayList<>();
    public final Runnable action;
    public FragmentCallbacks callbacks;
    public PermissionListener listener;
    public DenyBehavior denyBehavior;
    public int requestCode;
    public PermissionHost host;
    public RequestHost requestHost;
    public PermissionView view;

    public PermissionRequester(PermissionHelper helper) {
        this.helper = helper;
        this.action = new ResultAction(helper);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks the host for this requester's permissions; the listener hears once they are answered.
     */
    public void request(PermissionHost host) {
        request(host, requestCode, permissions, new NotifyListenerAction(this));
    }

    /**
     * Asks for the given requests under the given code and runs onResult when they are answered.
     */
    public void request(PermissionHost host, int requestCode, List<PermissionRequest> requests, Runnable onResult) {
        this.host = host;
        helper.request(host, requests, requestCode, onResult);
    }

    /**
     * The screen whose context decides, in bindView, whether the permissions are held.
     */
    public void setRequestHost(RequestHost requestHost) {
        this.requestHost = requestHost;
    }

    /**
     * Shows the view's prompt while one of the permissions is still missing, and hides it otherwise.
     */
    public void bindView(PermissionView view) {
        this.view = view;
        if (requestHost != null) {
            view.setPermissionPromptVisible(!helper.isGranted(requestHost.getContext(), permissions));
        }
    }

    /**
     * All the permission names of this requester's requests.
     */
    public String[] permissionNames() {
        List<String> names = new ArrayList<>();
        for (PermissionRequest request : permissions) {
            for (String permission : request.permissions) {
                names.add(permission);
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * Checks the permissions in order: the result names the denied one (the first with
     * STOP_AFTER_FIRST_DENY, else the last), or the last granted one.
     */
    public PermissionResult currentResult(Context context) {
        String denied = null;
        String last = null;
        for (String permission : permissionNames()) {
            last = permission;
            if (!PermissionRequest.isGranted(context, permission)) {
                denied = permission;
                if (denyBehavior == DenyBehavior.STOP_AFTER_FIRST_DENY) {
                    break;
                }
            }
        }
        return denied != null ? new PermissionResult(denied, false) : new PermissionResult(last, true);
    }

    /**
     * Sets up a requester field by field.
     */
    public static class Builder {
        public final List<PermissionRequest> permissions = new ArrayList<>();
        public FragmentCallbacks callbacks;
        public PermissionListener listener;
        public DenyBehavior denyBehavior;
        public int requestCode;

        public PermissionRequester build() {
            PermissionRequester requester = new PermissionRequester(new PermissionHelper());
            requester.permissions.addAll(permissions);
            requester.callbacks = callbacks;
            requester.listener = listener;
            requester.denyBehavior = denyBehavior;
            requester.requestCode = requestCode;
            return requester;
        }
    }

    /**
     * Runs the step the helper keeps for the answer.
     */
    public static final class ResultAction implements Runnable {
        public final PermissionHelper helper;

        public ResultAction(PermissionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void run() {
            helper.onPermissionsResult();
        }
    }

    /**
     * Tells the listener the outcome while the asking fragment can still take it.
     */
    public static final class NotifyListenerAction implements Runnable {
        public final PermissionRequester requester;

        public NotifyListenerAction(PermissionRequester requester) {
            this.requester = requester;
        }

        @Override
        public void run() {
            if (requester.listener == null || requester.host == null
                    || (requester.callbacks != null && !requester.callbacks.isActive())) {
                return;
            }
            requester.listener.onPermissionResult(requester.currentResult(requester.host.requireContext()));
        }
    }
}
