/*
 * Consumer that passes the uri captured at construction to the fragment's delete view model.
 */
package app.video.player.ui;

import android.net.Uri;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

public final class LoadVideoConsumer implements Consumer<Uri> {
    public final VideoPlayerFragment fragment;
    public final Uri uri;

    public LoadVideoConsumer(VideoPlayerFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void accept(Uri ignored) {
        fragment.deleteViewModel.tryDelete(uri);
    }
}
