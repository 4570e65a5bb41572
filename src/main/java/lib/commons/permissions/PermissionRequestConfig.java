/*
 * A value object for one permission request. It is also a Screen, so it can be handed to its own
 * ScreenListener once the answer arrives. The Builder fills it field by field.
 */
package lib.commons.permissions;

import java.util.ArrayList;
import java.util.List;

import app.lib.android.commons.base.permission.PermissionRequest;
import app.permission.PermissionHost;
import common.base.screen.Screen;
import common.base.screen.ScreenListener;

/**
 * One permission request of a settings screen: where to ask, under which code, for what, and who
 * hears once the answer is back.
 */
public class PermissionRequestConfig implements Screen {

    public final PermissionHost permissionHost;
    public final int requestCode;
    public final List<PermissionRequest> permissionRequests;
    /**
     * PermissionPresenter.AnsweredAction calls onScreen on this listener with this config once the
     * request is answered.
     */
    public final ScreenListener startServiceRequest;

    public PermissionRequestConfig(PermissionHost permissionHost, int requestCode,
            List<PermissionRequest> permissionRequests, ScreenListener startServiceRequest) {
        this.permissionHost = permissionHost;
        this.requestCode = requestCode;
        this.permissionRequests = permissionRequests;
        this.startServiceRequest = startServiceRequest;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets up a config field by field.
     */
    public static class Builder {
        /**
         * Callers add to this list directly. build copies it, so later additions do not change
         * configs already built.
         */
        public final List<PermissionRequest> permissionRequests = new ArrayList<>();
        public PermissionHost permissionHost;
        public int requestCode;
        public ScreenListener startServiceRequest;

        /**
         * Nothing is checked here: unset fields reach the config as null, and requestCode as 0.
         */
        public PermissionRequestConfig build() {
            return new PermissionRequestConfig(permissionHost, requestCode,
                    new ArrayList<>(permissionRequests), startServiceRequest);
        }
    }
}
