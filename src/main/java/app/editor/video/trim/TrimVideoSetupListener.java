/*
 * Completion callback that loads the activity's video into the trim fragment's VideoView. It keeps
 * both objects, so the Uri is read from the activity when onComplete runs, not when the listener
 * is built.
 */
package app.editor.video.trim;

import android.net.Uri;

import ads.display.listener.CompletionListener;

import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

public final class TrimVideoSetupListener implements CompletionListener {

    public final TrimVideoFragment fragment;
    public final EditVideoActivity activity;

    public TrimVideoSetupListener(TrimVideoFragment fragment, EditVideoActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        TrimVideoFragment fragment = this.fragment;
        EditVideoActivity activity = this.activity;
        VideoViewPresenter presenter = fragment.videoViewPresenter;
        Uri videoUri = activity.getVideoUri();
        // The presenter comes from the fragment at call time, so this reflects whichever presenter
        // the fragment holds then.
        presenter.videoView.setVideoURI(videoUri);
    }
}
