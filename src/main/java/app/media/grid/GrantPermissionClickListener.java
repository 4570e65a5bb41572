/*
 * Opens the settings screen where the user can allow this app to draw over other apps.
 */
package app.media.grid;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

/**
 * Opens the system page where the user lets the app draw over other apps. The grid reads the
 * permission again when it resumes.
 */
public final class GrantPermissionClickListener implements View.OnClickListener {

    public final CapturedMediaFragment fragment;

    public GrantPermissionClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The package: uri points the settings screen at this app's own entry rather than at the
        // full list of apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireContext().getPackageName()));
        fragment.startActivity(intent);
    }
}
