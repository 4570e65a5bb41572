/*
 * Rebuilds the preview colour from the blue value just reported, plus the current opacity, red and
 * green slider positions.
 */
package app.screenshot.core.recorder.tools;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

/**
 * Refreshes the colour preview when the blue slider moves.
 */
public final class BlueProgressConsumer implements Consumer<Integer> {

    public final ColorPickerView view;

    public BlueProgressConsumer(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer progress) {
        // The argument order is opacity, red, green, blue. Only blue comes from the callback; the
        // others are read from the sliders now.
        view.updatePreviewColor(view.opacitySlider.getProgress(), view.redSlider.getProgress(), view.greenSlider.getProgress(), progress);
    }
}
