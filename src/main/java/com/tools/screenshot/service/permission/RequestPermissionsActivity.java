package com.tools.screenshot.service.permission;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import com.shared.library.android.commons.PermissionChecker;
import androidx.core.app.NotificationCompat;
import app.screenshot.core.capture.feature.RestrictedFeature;
import app.screenshot.core.common.permission.PermissionCallbacks;
import app.screenshot.core.common.permission.PermissionHandler;
import app.screenshot.core.common.permission.PermissionResultListener;

import java.util.Map;
import java.util.Objects;

public class RequestPermissionsActivity extends CaptureServiceBindingActivity
        implements PermissionResultListener,
        PermissionCallbacks {
    /**
     * Ask the user to grant permissions that matter to us to perform a task.
     */

    public RestrictedFeature restrictedFeature;
    public PermissionHandler permissionHandler;

    /**
     * This methods creates new notification that request the permission of
     * the given feature, then it redirects the user to the request permission
     * activity.
     *
     * @param c       the context where the activity will be created.
     * @param feature the feature type that request the permission.
     */
    public static void showPermissionNotification(Context c, RestrictedFeature feature) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(c, "mediaNotificationChannelId");
        // The empty array gives an empty vibration pattern.
        builder.setPriority(1);
        builder.setVibrate(new long[0]);

        // Request code 0 with FLAG_UPDATE_CURRENT means one shared PendingIntent. The newest
        // feature's extras replace earlier ones.
        builder.setContentIntent(PendingIntent
                .getActivity(builder.mContext, 0, createIntent(c, feature),
                        PendingIntent.FLAG_UPDATE_CURRENT));

        builder.setSmallIcon(feature.getIconRes());
        builder.setContentText(c.getString(R.string.grant_permission));

        Notification notification = builder.build();

        NotificationManagerCompat nb = NotificationManagerCompat.from(c);
        // Id 105 must match the cancel in onCreate. Posting again replaces an earlier
        // notification.
        nb.notify(105, notification);

        // Opens the activity directly as well. The notification stays until onCreate cancels it.
        c.startActivity(createIntent(c, feature));

    }

    public static Intent createIntent(Context c, RestrictedFeature feature) {
        // NEW_TASK lets this start from a non-Activity context. The feature travels as an ordinal,
        // so reordering RestrictedFeature changes the meaning of pending intents.
        return new Intent(c, RequestPermissionsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("RESTRICTED_FEATURE", feature.ordinal());
    }

    @Override
    public void onPermissionsResult(final Map<String, Boolean> permissionsResult) {
        // Throws if a result arrives before onCreate has set restrictedFeature.
        Objects.requireNonNull(restrictedFeature);

        // Only this permission decides the outcome. Other entries in permissionsResult are not
        // consulted.
        if (PermissionChecker.hasPermission(
                this, "android.permission.WRITE_EXTERNAL_STORAGE")) {

            permissionHandler.proceed(this);
        } else {
            finish();
        }
    }

    /**
     * Dismisses the permission notification and requests the permissions
     * needed by the restricted feature.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
         *	Dismiss any lingering permission request notification.
         */
        NotificationManagerCompat.from(this).cancel(105);

        final Intent thisIntent = getIntent();
        // A missing extra gives ordinal 1. An out-of-range ordinal throws at the values() lookup.
        final int feature = thisIntent
                .getIntExtra("RESTRICTED_FEATURE", 1);

        restrictedFeature = RestrictedFeature.values()[feature];
        // Registers before requesting, so the result has a listener to reach.
        permissionHandler.register(this);
        permissionHandler.request(this,
                restrictedFeature.getRequiredPermissions());

    }
}
