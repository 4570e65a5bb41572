/*
 * Dialog button handler, wired as the positive "share" button in ItemOptionsListener, that
 * launches the fragment's URI launcher with the frame's saved URI and logs a share analytics
 * event.
 */
package app.editor.video.factory;

import android.content.DialogInterface;
import android.net.Uri;

import toolkit.core.analytics.AnalyticsEvent;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.Objects;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final VideoFrameExtractorFragment fragment;
    public final FrameItem item;

    public ShareClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment, FrameItem videoFrameItem) {
        this.fragment = videoFrameExtractorFragment;
        this.item = videoFrameItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        FrameItem frameItem = this.item;
        Objects.requireNonNull(videoFrameExtractorFragment);
        Uri uri = frameItem.uri;
        // The URI is read at click time; ItemOptionsListener only opens this dialog when it is
        // non-null.
        videoFrameExtractorFragment.uriLauncher.launch(uri);
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(videoFrameExtractorFragment.requireContext());

        // The event goes out as "share" with content_type "image", set before log is called.
        event.name = "share";
        event.params.bundle.putString("content_type", "image");
        event.log();
    }
}
