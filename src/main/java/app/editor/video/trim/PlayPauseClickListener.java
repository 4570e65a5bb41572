/*
 * Toggles preview playback on the trim screen. A tap while the video plays only switches the
 * presenter to its play icon. A tap while paused plays from the slider's start thumb and stops at
 * its end thumb.
 */
package app.editor.video.trim;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

public class PlayPauseClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public PlayPauseClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.videoViewPresenter.videoView.isPlaying()) {
            fragment.videoViewPresenter.showPlayIcon();
        } else {
            TrimVideoFragment trimVideoFragment = fragment;
            List<Float> values = trimVideoFragment.getBinding().rangeSlider.getValues();
            boolean trimNeeded = trimVideoFragment.isTrimNeeded();
            // Playback starts only when trimming is needed and the thumbs differ; with values 5000
            // and 5000 the tap does nothing.
            if (trimNeeded && !values.get(0).equals(values.get(1))) {
                List<Float> values2 = fragment.getBinding().rangeSlider.getValues();
                fragment.videoViewPresenter.seekTo(values2.get(0).longValue());
                // stopAtPosition is set before play() so the run ends at the end thumb. longValue
                // drops the fraction, so 1234.9 becomes 1234.
                fragment.videoViewPresenter.stopAtPosition = values2.get(1).longValue();
                fragment.videoViewPresenter.play();
            }
        }
    }
}
