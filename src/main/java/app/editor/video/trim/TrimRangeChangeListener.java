/*
 * Reacts to range slider changes. It shows the play icon, seeks the video to the moved value, and
 * refreshes the start and end time labels from the slider's values.
 */
package app.editor.video.trim;

import com.google.android.material.slider.RangeSlider;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import common.util.LiveDataUtils;

import java.util.List;

public class TrimRangeChangeListener implements RangeSlider.OnChangeListener {

    public final TrimVideoFragment fragment;

    public TrimRangeChangeListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(RangeSlider $layerView, float value, boolean fromUser) {
        RangeSlider slider = (RangeSlider) $layerView;
        TrimVideoFragment f = fragment;
        f.videoViewPresenter.showPlayIcon();
        // The moved thumb's own value is used, so dragging the end thumb previews the end frame.
        f.videoViewPresenter.seekTo(Float.valueOf(value).longValue());
        List<Float> values = slider.getValues();
        // Labels update only when the slider holds exactly two values; any other count leaves them
        // unchanged.
        if (values.size() == 2) {
            f.getBinding().startTimeView.setText(LiveDataUtils.formatDuration(values.get(0).longValue()));
            f.getBinding().endTimeView.setText(LiveDataUtils.formatDuration(values.get(1).longValue()));
        }
    }
}
