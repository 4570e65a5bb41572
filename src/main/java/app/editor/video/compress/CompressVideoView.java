/*
 * Screen contract for video compression that also receives ad and progress callbacks; the Action
 * classes in this package cast their view to it and each calls one method.
 */
package app.editor.video.compress;

import android.net.Uri;

import com.tools.screenshot.media.slider.AdListener;
import lib.core.media.compress.CompressProgressListener;

public interface CompressVideoView extends AdListener, CompressProgressListener {
  void showVideoInfo(LoadResult loadResult);

  void showError();

  void showLoadingMediaFailed();

  void showCompressing();

  void setVideoUri(Uri uri);

  void hideProgress();

  void showProgress();

  void showSuccess();
}
