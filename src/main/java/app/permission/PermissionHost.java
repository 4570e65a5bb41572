/*
 * Lets a permission requester ask through any screen that offers a context, the runtime permission
 * request and startActivityForResult. request hands the host to the requester, which then calls
 * back into those methods. notifyResult does nothing by default.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

import app.lib.android.commons.base.preference.PermissionRequester;

/**
 * A screen that permissions are asked through: the runtime dialog, or a settings screen opened for
 * a result. A fragment already offers the three methods.
 */
public interface PermissionHost {

    Context requireContext();

    void requestPermissions(String[] permissions, int requestCode);

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Asks for what the requester still lacks.
     */
    default void request(PermissionRequester requester) {
        requester.request(this);
    }

    /**
     * Told that an answer arrived. Hosts that keep the pending requester hand it on.
     */
    default void notifyResult() {
    }
}
