/*
 * Builds an explicit intent for VideoPlayerActivity from the stored context. Every entry of the
 * given bundle is copied into the intent's extras.
 */
package app.video.player.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.media.player.VideoPlayerActivity;

import java.util.function.Function;

public final class VideoPlayerIntentFactory implements Function<Bundle, Intent> {
    public final Context context;

    public VideoPlayerIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public Intent apply(Bundle args) {
        return new Intent(context, VideoPlayerActivity.class)
                .putExtras(args);
    }
}
