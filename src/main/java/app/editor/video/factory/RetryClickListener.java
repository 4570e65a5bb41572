package app.editor.video.factory;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * Button handler that loads the fragment's video again. The clicked view is ignored.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public RetryClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.frameViewModel.loadVideo(this.fragment.getVideoUri());
    }
}
