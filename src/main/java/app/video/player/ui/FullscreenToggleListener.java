/*
 * Click handler that switches the fragment's fullscreen activity between fullscreen and normal
 * mode.
 */
package app.video.player.ui;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class FullscreenToggleListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public FullscreenToggleListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The current state is read again on each click, so the toggle follows changes made
        // elsewhere.
        FullscreenActivity activity = fragment.getFullscreenActivity();
        activity.setFullscreen(!activity.isFullscreen());
    }
}
