/*
 * Rebuilds the preview colour from the opacity value just reported, plus the current red, green
 * and blue slider positions.
 */
package app.screenshot.core.recorder.tools;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

/**
 * Refreshes the colour preview when the opacity slider moves.
 */
public final class OpacityProgressConsumer implements Consumer<Integer> {

    public final ColorPickerView view;

    public OpacityProgressConsumer(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer progress) {
        // Opacity goes first, from the callback. Red, green and blue are read from their sliders
        // at call time.
        view.updatePreviewColor(progress, view.redSlider.getProgress(), view.greenSlider.getProgress(), view.blueSlider.getProgress());
    }
}
