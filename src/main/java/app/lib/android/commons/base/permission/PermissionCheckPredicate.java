/*
 * A Guava Predicate that binds a Context so requests can be filtered by grant state; a request
 * with no permissions, such as PermissionRequest.none(), always passes.
 */
package app.lib.android.commons.base.permission;

import android.content.Context;

import com.google.common.base.Predicate;

/**
 * Holds for a request whose permissions the app already has.
 */
public class PermissionCheckPredicate implements Predicate<PermissionRequest> {

    public final Context context;

    public PermissionCheckPredicate(Context context) {
        this.context = context;
    }

    @Override
    public boolean apply(PermissionRequest request) {
        return request.isGranted(context);
    }
}
