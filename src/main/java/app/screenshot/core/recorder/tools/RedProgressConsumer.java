/*
 * Builds the picker's preview colour when the red slider moves, taking the new red value and
 * reading the other three channels from their sliders.
 */
package app.screenshot.core.recorder.tools;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

/**
 * Refreshes the colour preview when the red slider moves.
 */
public final class RedProgressConsumer implements Consumer<Integer> {

    public final ColorPickerView view;

    public RedProgressConsumer(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer progress) {
        // The argument order is opacity, red, green, blue; only red comes from the event, while
        // the others are read from their sliders at call time.
        view.updatePreviewColor(view.opacitySlider.getProgress(), progress, view.greenSlider.getProgress(), view.blueSlider.getProgress());
    }
}
