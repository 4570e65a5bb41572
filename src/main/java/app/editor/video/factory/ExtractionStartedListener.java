package app.editor.video.factory;

import app.common.events.ContextEvent;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * Ignores the callback argument and submits a new ContextEvent to the fragment's currentFrame.
 */
public final class ExtractionStartedListener implements c.a.e.b_2 {
    public final VideoFrameExtractorFragment fragment;

    public ExtractionStartedListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void a(Object obj) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        videoFrameExtractorFragment.currentFrame.submit(new ContextEvent(videoFrameExtractorFragment.a2()));
    }
}
