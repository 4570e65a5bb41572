/*
 * View command that shows a short toast with the fixed media loading failure message, using the
 * target fragment's application context. The target must be an attached WatermarkSettingsFragment,
 * since requireContext throws otherwise.
 */
package app.watermark.image;

import android.content.Context;
import android.widget.Toast;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import lib.commons.mvp.ViewCommand;

public class LoadErrorToastConsumer implements ViewCommand {
    public LoadErrorToastConsumer(int messageRes) {
    }

    @Override
    public void execute(Object obj) {
        WatermarkSettingsFragment fragment = (WatermarkSettingsFragment) obj;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        String message = applicationContext.getString(R.string.loading_media_failed_message);
        Toast.makeText(applicationContext.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
