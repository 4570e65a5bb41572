/*
 * A stateless row factory, shared through INSTANCE.
 */
package app.editor.video.options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.VideoOptionBinding;

import java.util.function.Function;

/**
 * Inflates one option row of the video editor into its parent, not attached (the list attaches it).
 */
public final class VideoOptionBindingInflater implements Function<ViewGroup, VideoOptionBinding> {

    public static final VideoOptionBindingInflater INSTANCE = new VideoOptionBindingInflater();

    @Override
    public VideoOptionBinding apply(ViewGroup parent) {
        // The parent's context keeps the row's theme, and passing the parent with false lets it
        // supply layout params without adding the row to it.
        return VideoOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
