/*
 * Consumer that receives a playback position from ExtractButtonListener and asks the fragment's
 * frame view model to extract the frame there, then logs an "extract_frame" analytics event.
 */
package app.editor.video.factory;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.function.Consumer;

import java.util.concurrent.TimeUnit;

public final class FrameSeekConsumer implements Consumer {
    public final VideoFrameExtractorFragment fragment;
    public final View view;

    public FrameSeekConsumer(VideoFrameExtractorFragment videoFrameExtractorFragment, View view) {
        this.fragment = videoFrameExtractorFragment;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        View view = this.view;
        // The value arrives as an Integer from CurrentPositionMapper; a non-Integer throws
        // ClassCastException.
        Integer num = (Integer) obj;
        // The position is read as milliseconds and widened to long, so 2500 requests the frame at
        // 2500 ms.
        videoFrameExtractorFragment.frameViewModel.extractFrame(num.intValue(), TimeUnit.MILLISECONDS);
        c.u.AppAnalytics.logEvent(view.getContext(), "extract_frame");
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
