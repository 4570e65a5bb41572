/*
 * Shows a snackbar over the grid when told the update has finished downloading.
 */
package app.update;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

/**
 * Once an update has downloaded, offers to install it in a snackbar over the grid; its action
 * completes the update.
 */
public class UpdateDownloadedObserver implements Observer<Boolean>, View.OnClickListener {

    public final CapturedMediaFragment fragment;

    public UpdateDownloadedObserver(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean downloaded) {
        if (Boolean.TRUE.equals(downloaded)) {
            // LENGTH_INDEFINITE keeps the offer on screen until it is acted on or replaced.
            // Anchoring to the fab places it above that button so it does not cover it. Each true
            // value shows a new snackbar.
            Snackbar.make(fragment.binding.rootView, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                    .setAnchorView(fragment.binding.fab)
                    .setAction(R.string.restart, this)
                    .show();
        }
    }

    @Override
    public void onClick(View view) {
        // Reached only from the snackbar action; it hands the install step to the fragment's
        // updater.
        fragment.getAppUpdater().completeUpdate();
    }
}
