/*
 * Writes a rendered bitmap to a new media-store image and wraps the outcome as an event, using the
 * presenter's image files and the store's resolver.
 */
package app.media.editor.image.actions;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.Callable;

import lib.android.commons.kit.core.media.ImageFile;
import lib.android.commons.kit.core.media.store.ImageUriSaver;
import lib.android.commons.kit.core.media.store.UriSaveListener;
import timber.log.Timber;

/**
 * Save job that never throws. It always returns a SaveOutcomeEvent: ShareImageResult on success,
 * SaveFailedEvent on any failure.
 */
public final class ImageSaveTask implements Callable {

  public final MediaEditorPresenter saver;
  public final Bitmap bitmap;

  public ImageSaveTask(MediaEditorPresenter saver, Bitmap bitmap) {
    this.saver = saver;
    this.bitmap = bitmap;
  }

  @Override
  public final Object call() {
    SaveOutcomeEvent outcomeEvent;
    try {
      // The file is created first so the listener and SaveSession below can be tied to it.
      ImageFile imageFile = saver.imageFiles.create(
          e.j.a.MediaUtils.newImageName(), true
      );
      SaveSession saveSession = new SaveSession(saver, imageFile);
      // The saver writes through the presenter's resolver and media store, and reports to a
      // UriSaveListener built on the same file and session.
      ImageUriSaver uriSaver = new ImageUriSaver(saver.bitmapStore.resolver, saver.bitmapStore.mediaStore, bitmap, new UriSaveListener(imageFile, saver.bitmapStore.mediaStore, saveSession));
      Uri uri = (Uri) uriSaver.execute();
      outcomeEvent = new ShareImageResult(uri);
    } catch (Throwable e) {
      Timber.e(e);
      outcomeEvent = new SaveFailedEvent();
    }
    return outcomeEvent;
  }
}
