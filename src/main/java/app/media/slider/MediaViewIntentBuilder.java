/*
 * Builds an explicit ACTION_VIEW intent that opens MediaSliderActivity with the given uri and mime
 * type.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.slider.MediaSliderActivity;

import corelib.base.intent.IntentBuilder;

public class MediaViewIntentBuilder extends IntentBuilder {
    public final Context context;
    public final Uri uri;
    public final String mimeType;

    public MediaViewIntentBuilder(Context context, Uri uri, String mimeType) {
        this.context = context;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public Intent build() {
        // setDataAndType is used because setData and setType each clear the other field, so the
        // uri and mime type must be set in one call.
        return new Intent(context, MediaSliderActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType);
    }
}
