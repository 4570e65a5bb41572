/*
 * The OK handler of the colour dialog. When OK is pressed, it reads the picker's current colour
 * and saves it as an int under the preference's key through the fragment's presenter.
 */
package app.screenshot.watermark.text;

import android.content.DialogInterface;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

/**
 * OK button of the watermark colour dialog: stores the picked colour (with its opacity) under the
 * preference's key.
 */
public final class ColorPickerOkListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to presenter, which does the saving.
     */
    public final TextWatermarkSettingsFragment fragment;
    /**
     * Read only at click time, so the colour saved is whatever the picker shows then.
     */
    public final ColorPickerView colorPickerView;
    /**
     * Used only for its key, which decides where the colour is saved.
     */
    public final Preference preference;

    public ColorPickerOkListener(TextWatermarkSettingsFragment fragment, ColorPickerView colorPickerView, Preference preference) {
        this.fragment = fragment;
        this.colorPickerView = colorPickerView;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button wired to this listener saves the colour.
        fragment.presenter.putInt(preference.getKey(), colorPickerView.getColor());
    }
}
