package app.editor.video.factory;

import app.common.events.ContextEvent;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * Ignores the callback argument and submits a new ContextEvent to the fragment's currentFrame.
 */
public final class ExtractionStartedListener implements androidx.activity.result.ActivityResultCallback {
    public final VideoFrameExtractorFragment fragment;

    public ExtractionStartedListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        videoFrameExtractorFragment.currentFrame.submit(new ContextEvent(videoFrameExtractorFragment.requireActivity()));
    }
}
