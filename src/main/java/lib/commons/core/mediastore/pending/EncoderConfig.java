/*
 * Keeps the application context's ContentResolver, so the config holds no reference to a
 * shorter-lived context, such as an activity, that was passed in.
 */
package lib.commons.core.mediastore.pending;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Where the video editor's outputs go: the media store (through its ContentResolver) in which new
 * entries are reserved before they are written.
 */
public class EncoderConfig {

    public final ContentResolver store;

    public EncoderConfig(Context context) {
        this.store = context.getApplicationContext().getContentResolver();
    }
}
