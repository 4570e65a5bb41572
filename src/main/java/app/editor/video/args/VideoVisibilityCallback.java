/*
 * Shows the fragment's video on a true result and hides it on false; a null result fails unboxing
 * with NullPointerException.
 */
package app.editor.video.args;

import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.media.editor.image.actions.ResultCallback;

public final class VideoVisibilityCallback implements ResultCallback<Boolean> {
  public final EditVideoFragment fragment;

  public VideoVisibilityCallback(EditVideoFragment editVideoFragment) {
    super();
    fragment = editVideoFragment;
  }

  @Override
  public final void onResult(Boolean result) {
    if (result) {
      fragment.showVideo();
    } else {
      fragment.hideVideo();
    }
  }
}
