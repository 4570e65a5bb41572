/*
 * Listens to a Glide bitmap request and turns its two outcomes into view events on the host
 * presenter. A failure posts LoadFailedEvent. A ready bitmap posts AddImageEvent, which adds the
 * bitmap to the photo and titles the toolbar. Both callbacks return false, so Glide still delivers
 * the result to its target as usual.
 */
package app.media.editor.image.actions;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import lib.android.commons.kit.core.mvvm.ViewEvent;

/**
 * Receives a bitmap loaded for the editor and has it added to the screen's photo; a failed load
 * shows the load error.
 */
public final class MediaBitmapCallback implements RequestListener<Bitmap> {

  public final MediaEditorPresenter host;

  public MediaBitmapCallback(MediaEditorPresenter host) {
    this.host = host;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
    host.events.post(new LoadFailedEvent(R.string.loading_media_failed_message));
    return false;
  }

  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
    host.events.post(new AddImageEvent(resource));
    return false;
  }

  /**
   * Adds the bitmap to the editor's photo as a movable image.
   */
  public static final class AddImageEvent implements ViewEvent {

    public final Bitmap bitmap;

    public AddImageEvent(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public void resetSaveButton(Object callback) {
      EditImageFragment fragment = (EditImageFragment) callback;
      // Runs only when the event is applied to the view, so the bitmap reaches the photo editor on
      // the view side rather than inside the request callback.
      fragment.photoEditor.addImage(bitmap);
      fragment.getBinding().toolbarEditImage.setTitle(R.string.image);
    }
  }
}
