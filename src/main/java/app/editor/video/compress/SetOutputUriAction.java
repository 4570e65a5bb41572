/*
 * Passes the compressor's output Uri to the view's setVideoUri; CompressVideoCallable creates this
 * action after compression returns.
 */
package app.editor.video.compress;

import android.net.Uri;

import lib.core.base.mvp.Action;

public class SetOutputUriAction implements Action {
  public final Uri uri;

  public SetOutputUriAction(Uri uri) {
    super();
    this.uri = uri;
  }

  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).setVideoUri(uri);
  }
}
