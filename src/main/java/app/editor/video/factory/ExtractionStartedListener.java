package app.editor.video.factory;

import app.commons.extensions.android.util.behavior.review.ReviewFlowRequest;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

/**
 * A frame's share has completed: ignores the callback argument and asks the fragment's reviewer
 * for the in-app review over the activity.
 */
public final class ExtractionStartedListener implements androidx.activity.result.ActivityResultCallback {
    public final VideoFrameExtractorFragment fragment;

    public ExtractionStartedListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        videoFrameExtractorFragment.appReviewer.launchReview(new ReviewFlowRequest(videoFrameExtractorFragment.requireActivity()));
    }
}
