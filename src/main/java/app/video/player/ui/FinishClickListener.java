package app.video.player.ui;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;

/**
 * Click handler whose only action is finish() on the result of fragment.requireActivity().
 */
public final class FinishClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public FinishClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
