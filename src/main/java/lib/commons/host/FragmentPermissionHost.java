/*
 * Implements PermissionHost on top of a Fragment. request records the requester as pending and
 * passes this host to it. Permission and activity requests go to the fragment. When the fragment's
 * result arrives, notifyResult runs the pending requester's action.
 */
package lib.commons.host;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.lib.android.commons.base.preference.PermissionRequester;
import app.permission.PermissionHost;

/**
 * Asks permissions through a fragment and keeps the requester that waits for the answer, which the
 * fragment's result callbacks hand back through notifyResult.
 */
public class FragmentPermissionHost implements PermissionHost {

    public final Fragment fragment;
    public PermissionRequester pending;

    public FragmentPermissionHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context requireContext() {
        return fragment.requireContext();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void request(PermissionRequester requester) {
        // The requester is stored before requester.request(this) runs, so it is already pending
        // whenever a result comes back.
        pending = requester;
        requester.request(this);
    }

    @Override
    public void notifyResult() {
        // A result that arrives before any request is ignored. A second request replaces the
        // first, and the action of the first never runs.
        if (pending != null) {
            pending.action.run();
        }
    }
}
