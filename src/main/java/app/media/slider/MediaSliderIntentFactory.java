package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.slider.MediaSliderActivity;

/**
 * Build {@link android.content.Intent}s to open {@link MediaSliderActivity}.
 */

public class MediaSliderIntentFactory extends androidx.activity.result.contract.ActivityResultContract {

    /**
     * Build an intent to open {@link MediaSliderActivity} and optionally start activity for result
     * in order to receive a callback when a media is deleted.
     *
     * @param context A valid {@link Context} object.
     * @param input   The {@link Uri} to open.
     * @return The {@link Intent} to open the screen.
     */
    @Override
    public Intent createIntent(Context context, Object input) {
        Uri uri = (Uri) input;
        // "playVideo" is false, so the slider opens without starting playback.
        return new Intent(context, MediaSliderActivity.class)
                .setData(uri)
                .putExtra("playVideo", false);
    }

    /**
     * Parse the activity result.
     *
     * @param resultCode The result code.
     * @param intent     The {@link Intent}.
     * @return False if no media is deleted, otherwise true.
     */
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return intent != null && intent.getBooleanExtra("deletedMedia", false);
    }
}
