/*
 * Opens a color picker dialog when a text-watermark color preference is clicked. The picker starts
 * at the color the fragment's presenter holds under the preference's own key, or indigo_500 when
 * none is stored; pressing OK hands the fragment, picker and preference to ColorPickerOkListener,
 * while Cancel only closes the dialog.
 */
package app.screenshot.watermark.text;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import java.util.Objects;

public final class WatermarkColorClickListener implements Preference.OnPreferenceClickListener {
    public final TextWatermarkSettingsFragment fragment;

    public WatermarkColorClickListener(TextWatermarkSettingsFragment textWatermarkSettingsFragment) {
        this.fragment = textWatermarkSettingsFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        TextWatermarkSettingsFragment textWatermarkSettingsFragment = this.fragment;
        int requestCode = TextWatermarkSettingsFragment.defaultRequestCode;
        // Fails with a NullPointerException before any view is inflated if the fragment reference
        // is null.
        Objects.requireNonNull(textWatermarkSettingsFragment);
        ColorPickerView colorPickerView = (ColorPickerView) LayoutInflater.from(preference.getContext()).inflate(R.layout.color_picker, null);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // default color is resolved.
        colorPickerView.setInitialColor(textWatermarkSettingsFragment.presenter.getInt(preference.getKey(), ContextCompat.getColor(textWatermarkSettingsFragment.requireContext(), R.color.indigo_500)));
        AlertDialog.Builder builder = new AlertDialog.Builder(preference.getContext());
        builder.setView(colorPickerView);
        builder.setPositiveButton(android.R.string.ok, new ColorPickerOkListener(textWatermarkSettingsFragment, colorPickerView, preference));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
        // Returning true marks the click as handled by this listener.
        return true;
    }
}
