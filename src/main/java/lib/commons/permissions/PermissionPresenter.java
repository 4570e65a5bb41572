/*
 * A thin bridge over PermissionHelper. request passes on a config's host, requests and code
 * together with an AnsweredAction callback, and handleResult passes the result notification on to
 * the helper.
 */
package lib.commons.permissions;

import app.lib.android.commons.base.permission.PermissionHelper;

/**
 * Runs the permission requests of a settings screen one at a time: asks the host for what is
 * missing, and once the answer arrives (handleResult) tells the config's listener, which reads the
 * new state.
 */
public class PermissionPresenter {

    public final PermissionHelper helper;

    public PermissionPresenter(PermissionHelper helper) {
        this.helper = helper;
    }

    public void request(PermissionRequestConfig config) {
        helper.request(config.permissionHost, config.permissionRequests, config.requestCode, new AnsweredAction(config));
    }

    /**
     * No result data is passed on, so any state needed to finish the request and run its
     * AnsweredAction lies with the helper.
     */
    public void handleResult() {
        helper.onPermissionsResult();
    }

    /**
     * Tells the config's listener that its request was answered.
     */
    public static final class AnsweredAction implements Runnable {
        public final PermissionRequestConfig config;

        public AnsweredAction(PermissionRequestConfig config) {
            this.config = config;
        }

        @Override
        public void run() {
            // A config without a listener is allowed; its answer is then ignored.
            if (config.startServiceRequest != null) {
                config.startServiceRequest.onScreen(config);
            }
        }
    }
}
