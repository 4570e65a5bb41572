/*
 * Handles a click on the image watermark preference by asking the view model's uri picker to let
 * the user choose an image for the fragment, and always reports the click handled.
 */
package app.watermark.image;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;

public final class ImageWatermarkPreferenceListener implements Preference.OnPreferenceClickListener {
    public final ImageWatermarkSettingsFragment imageFragment;

    public ImageWatermarkPreferenceListener(ImageWatermarkSettingsFragment imageFragment) {
        this.imageFragment = imageFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The cast below requires the fragment's view model to be an ImageWatermarkViewModel.
        WatermarkSettingsFragment fragment = imageFragment;
        ((ImageWatermarkViewModel) fragment.viewModel).uriPicker.pick(fragment, 300);
        return true;
    }
}
