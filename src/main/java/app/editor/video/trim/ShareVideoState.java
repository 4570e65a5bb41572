/*
 * View state carrying a video Uri. It first restores the content layout through TrimViewState,
 * then navigates from the trim fragment to the share screen with media type VIDEO and that Uri.
 */
package app.editor.video.trim;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import lib.commons.core.navigation.Navigator;

public class ShareVideoState extends TrimViewState {

    public final Uri videoUri;

    public ShareVideoState(Uri videoUri) {
        this.videoUri = videoUri;
    }

    @Override
    public void apply(Object $trimVideoFragment) {
        super.apply($trimVideoFragment);
        ShareMediaFragment.navigateToShareMedia(Navigator.from((TrimVideoFragment) $trimVideoFragment), R.id.action_trimVideoFragment_to_shareMediaFragment2, MediaType.VIDEO, videoUri);
    }
}
