/*
 * A layout with four seek bars for red, green, blue and opacity, and a card that previews the
 * combined ARGB color. The views are looked up in onFinishInflate, so the getters and setters only
 * work after inflation. Each slider forwards its progress through a ProgressListener to a consumer
 * that is given this view. setInitialColor splits a packed color into channels, moves the sliders
 * and refreshes the preview.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;

import app.screenshot.core.recorder.tools.BlueProgressConsumer;
import app.screenshot.core.recorder.tools.GreenProgressConsumer;
import app.screenshot.core.recorder.tools.OpacityProgressConsumer;
import app.screenshot.core.recorder.tools.RedProgressConsumer;

public class ColorPickerView extends ConstraintLayout {

    public MaterialCardView previewCard;
    public AppCompatSeekBar redSlider, greenSlider, blueSlider, opacitySlider;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Packs the four slider values with opacity in the top byte, e.g. opacity 128, red 255, green
     * 0, blue 0 gives 0x80FF0000.
     */
    public int getColor() {
        return Color.argb(
                opacitySlider.getProgress(),
                redSlider.getProgress(),
                greenSlider.getProgress(),
                blueSlider.getProgress()
        );
    }

    public int getOpacity() {
        return opacitySlider.getProgress();
    }

    /**
     * Always fully opaque, whatever the opacity slider shows.
     */
    public int getRgbColor() {
        return Color.rgb(
                redSlider.getProgress(),
                greenSlider.getProgress(),
                blueSlider.getProgress()
        );
    }

    /**
     * The alpha argument replaces the color's own alpha. The preview is rebuilt from the sliders'
     * progress rather than the arguments, so it shows the values the seek bars actually kept after
     * clamping to their range.
     */
    public void setColorWithAlpha(int alpha, @ColorInt int color) {
        opacitySlider.setProgress(alpha);
        redSlider.setProgress(Color.red(color));
        greenSlider.setProgress(Color.green(color));
        blueSlider.setProgress(Color.blue(color));
        updatePreviewColor(opacitySlider.getProgress(), redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public final void updatePreviewColor(int opacity, int red, int green, int blue) {
        int color = Color.argb(opacity, red, green, blue);
        previewCard.setCardBackgroundColor(color);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        previewCard = findViewById(R.id.preview_color);

        redSlider = findViewById(R.id.red_slider);
        redSlider.setOnSeekBarChangeListener(new ProgressListener(new RedProgressConsumer(this)));

        greenSlider = findViewById(R.id.green_slider);
        greenSlider.setOnSeekBarChangeListener(new ProgressListener(new GreenProgressConsumer(this)));

        blueSlider = findViewById(R.id.blue_slider);
        blueSlider.setOnSeekBarChangeListener(new ProgressListener(new BlueProgressConsumer(this)));

        opacitySlider = findViewById(R.id.opacity_slider);
        // The opacity slider is assigned last, so every field is set once inflation has finished.
        opacitySlider.setOnSeekBarChangeListener(new ProgressListener(new OpacityProgressConsumer(this)));
    }

    public void setInitialColor(int color) {
        // Takes the alpha from the color itself, e.g. 0x80FF0000 sets opacity 128 and red 255.
        setColorWithAlpha(Color.alpha(color), color);
    }

    /**
     * Forwards every progress change, whether made by the user or by setProgress, to the callback.
     * Touch start and stop are ignored.
     */
    public static class ProgressListener implements SeekBar.OnSeekBarChangeListener {

        public final androidx.core.util.Consumer<Integer> progressCallback;

        ProgressListener(androidx.core.util.Consumer<Integer> callback) {
            this.progressCallback = callback;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            progressCallback.accept(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

}
