/*
 * Ready callback that wires the fragment's video player once the fragment is ready. It makes the
 * fragment the presenter's view, attaches the binding's video view, sets the video URI on it and
 * then gives the presenter a lifecycle owner built from the fragment.
 */
package app.editor.video.factory;

import android.net.Uri;

import app.lib.android.commons.core.lifecycle.FragmentLifeCycleOwner;
import app.ui.callback.ReadyCallback;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

public final class VideoReadyListener implements ReadyCallback {
    public final VideoFrameExtractorFragment fragment;

    public VideoReadyListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onReady() {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;

        VideoViewPresenter videoViewPresenter = videoFrameExtractorFragment.videoViewPresenter;
        // The view is set before the video view is attached.
        videoViewPresenter.view = videoFrameExtractorFragment;
        videoViewPresenter.setVideoView(videoFrameExtractorFragment.binding.videoView);

        Uri videoUri = videoFrameExtractorFragment.getVideoUri();
        // videoView is read only after setVideoView has been called with the binding's view.
        videoViewPresenter.videoView.setVideoURI(videoUri);

        // The lifecycle owner is set last, after the URI is in place.
        videoFrameExtractorFragment.videoViewPresenter.setLifeCycleOwner(new FragmentLifeCycleOwner(videoFrameExtractorFragment));
    }
}
