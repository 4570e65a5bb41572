package app.editor.video.factory;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * Button handler that calls retry on the fragment. The clicked view is ignored.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public RetryClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.retry();
    }
}
