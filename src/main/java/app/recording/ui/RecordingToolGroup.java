/*
 * Groups permission requests with a host and a request code. The list always starts with
 * PermissionRequest.none(), followed by the given requests in iteration order. The requester field
 * is not set here.
 */
package app.recording.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.lib.android.commons.base.permission.PermissionRequest;
import app.lib.android.commons.base.preference.PermissionRequester;
import app.permission.PermissionHost;

public class RecordingToolGroup {

    public final List<PermissionRequest> permissions = new ArrayList<>();
    public final int requestCode;
    public final PermissionHost permissionHost;
    public PermissionRequester requester;

    public RecordingToolGroup(PermissionHost owner, Collection<PermissionRequest> tools, int position) {
        // Added before the tools, so the given requests start at index 1.
        this.permissions.add(PermissionRequest.none());
        this.permissionHost = owner;
        this.requestCode = position;
        this.permissions.addAll(tools);
    }
}
