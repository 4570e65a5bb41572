/*
 * Reacts to the result of a permission request made from a watermark settings fragment. On denial
 * it closes the hosting activity and logs an analytics event that names the preference which
 * asked.
 */
package app.watermark.callbacks;

import android.content.Context;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import toolkit.core.analytics.AnalyticsEvent;
import app.permission.PermissionListener;
import lib.android.permission.PermissionResult;

import java.util.Locale;

/**
 * Handles the permission result for the watermark screen. A granted result does nothing here.
 */
public final class WatermarkPermissionListener implements PermissionListener {
    public final WatermarkSettingsFragment fragment;

    public WatermarkPermissionListener(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionResult(PermissionResult result) {
        WatermarkSettingsFragment fragment = this.fragment;
        // On denial the hosting activity is finished. A permission event is then built with action
        // "deny_permissions_<preference key>_watermark".
        if (!result.isGranted()) {
            // The activity is finished before the event is logged, but requireContext is still
            // called afterwards, so the fragment must still be attached when this runs.
            fragment.requireActivity().finish();
            String message =
                    String.format(Locale.ENGLISH,
                            "%s_permissions_%s_watermark", "deny", fragment.getPreferenceKey());
            Context context = fragment.requireContext();
            // permissionEvent gives an event with no context; AppAnalytics.log sets the fragment's
            // context on it before logging.
            AnalyticsEvent event = AnalyticsEvent.permissionEvent();
            event.action = message;
            c.u.AppAnalytics.log(context, event);
        }
    }
}
