/*
 * Slider handler that, for changes made by the user, updates the position label and seeks the
 * player to the new value.
 */
package app.editor.video.factory;

import app.text.DurationFormatter;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.Objects;

public final class SliderChangeListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final VideoFrameExtractorFragment fragment;

    public SliderChangeListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider obj, float value, boolean fromUser) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        Objects.requireNonNull(videoFrameExtractorFragment);

        // Programmatic slider updates fail this check, so they neither rewrite the label nor seek.
        if (fromUser) {
            // The float is cut toward zero, so 1234.9 becomes 1234 for both the label and the
            // seek.
            videoFrameExtractorFragment.binding.playPos.setText(DurationFormatter.format((long) value));
            videoFrameExtractorFragment.videoViewPresenter.seekTo((long) value);
        }

    }
}
