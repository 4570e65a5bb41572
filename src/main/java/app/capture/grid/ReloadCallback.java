/*
 * Activity result callback that reloads the fragment's media list when the result is true.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.Objects;

public final class ReloadCallback implements androidx.activity.result.ActivityResultCallback {
    public final CapturedMediaFragment fragment;

    public ReloadCallback(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CapturedMediaFragment mediaFragment = this.fragment;
        Objects.requireNonNull(mediaFragment);
        // The result must be a Boolean. A false result, such as a cancelled action, leaves the
        // list as it is.
        if (((Boolean) obj).booleanValue()) {
            mediaFragment.mediaListViewModel.loadMedia();
        }
    }
}
