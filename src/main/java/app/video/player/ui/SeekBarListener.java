/*
 * Slider listener that turns a user's drag into a seek on the fragment's presenter and updates the
 * position label to match.
 */
package app.video.player.ui;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.concurrent.TimeUnit;

import common.util.LiveDataUtils;

public final class SeekBarListener implements Slider.OnChangeListener {
    public final VideoPlayerFragment fragment;

    public SeekBarListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Changes set from code are ignored, so only a user's drag causes a seek.
        if (fromUser) {
            // The slider value is in seconds
            long seconds = Float.valueOf(value).longValue();
            // Example: a value of 12.7 truncates to 12 seconds, which seeks to 12000 ms and shows
            // 12 seconds on the label.
            fragment.presenter.seekTo(TimeUnit.SECONDS.toMillis(seconds));
            fragment.getBinding().videoPlayPos.setText(LiveDataUtils.formatSeconds(seconds));
        }
    }
}
