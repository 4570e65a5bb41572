/*
 * Works as a filter step over permission names: apply checks the context's current grant for one
 * name and answers true when it is still missing.
 */
package com.zaltaza.library.android.commons.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.function.Function;

/**
 * Maps a permission name to whether it still has to be requested (true when not yet granted).
 */
public class PermissionMapper implements Function<String, Boolean> {

    public final Context context;

    public PermissionMapper(Context context) {
        this.context = context;
    }

    @Override
    public Boolean apply(String permission) {
        // Any result other than PERMISSION_GRANTED, which means PERMISSION_DENIED, counts as still
        // needing a request.
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
