/*
 * Rebuilds the preview colour from the green value just reported, plus the current opacity, red
 * and blue slider positions.
 */
package app.screenshot.core.recorder.tools;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

/**
 * Refreshes the colour preview when the green slider moves.
 */
public final class GreenProgressConsumer implements Consumer<Integer> {

    public final ColorPickerView view;

    public GreenProgressConsumer(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer progress) {
        // The argument order is opacity, red, green, blue. Only green comes from the callback; the
        // others are read from the sliders now.
        view.updatePreviewColor(view.opacitySlider.getProgress(), view.redSlider.getProgress(), progress, view.blueSlider.getProgress());
    }
}
