/*
 * Runs the editor's background work with Bolts tasks and reports the results as ViewEvents through
 * the inherited events channel. loadMedia checks in the background that a uri can be opened, maps
 * the resulting MediaFile through MediaLoader, and posts the event on the UI thread. saveBitmap
 * runs ImageSaveTask in the background and posts its event the same way. Each entry point
 * registers the view before it starts, so the posted event has a receiver.
 */
package app.media.editor.image.actions;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mediastore.MediaFile;
import bolts.Continuation;
import bolts.Task;
import com.zaltaza.library.android.commons.mediastore.MediaType;
import common.android.base.lifecycle.LifecycleAwareViewModel;
import lib.android.commons.kit.core.media.ImageFile;
import lib.android.commons.kit.core.mvvm.ViewEvent;

/**
 * The image editor's presenter: loads images to add to the photo and saves bitmaps as new
 * images; outcomes reach the editor screen as ViewEvents.
 */
public class MediaEditorPresenter extends LifecycleAwareViewModel {

  public final Context context;
  public final ImageFile.Factory imageFiles;
  public final BitmapStore bitmapStore;
  /** Uris of the images loaded into or saved from this editor. */
  public final List<Uri> loadedUris = new CopyOnWriteArrayList<>();

  public MediaEditorPresenter(Context context) {
    // Only the application context is kept, so neither the presenter nor the tasks given its
    // context hold on to an activity.
    this.context = context.getApplicationContext();
    this.imageFiles = new ImageFile.Factory(this.context);
    // New images go into the external MediaStore images collection.
    this.bitmapStore = new BitmapStore(this.context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
  }

  /**
   * Loads the image behind the uri and adds it to the view's photo.
   */
  public void loadMedia(Object view, Uri uri) {
    events.register(view);
    // continueWith runs each step whether or not the previous one failed; the last step is pinned
    // to the UI thread because the posted events act on the view.
    Task.callInBackground(new FindMediaFile(context, uri))
        .continueWith(new MediaLoader(this))
        .continueWith(new PostEvent(this), Task.UI_THREAD_EXECUTOR);
  }

  /**
   * Saves the bitmap as a new image and tells the view the outcome.
   */
  public void saveBitmap(Object view, Bitmap bitmap) {
    events.register(view);
    Task.callInBackground(new ImageSaveTask(this, bitmap))
        .continueWith(new PostEvent(this), Task.UI_THREAD_EXECUTOR);
  }

  /**
   * Where bitmaps are stored: the content resolver and the MediaStore collection of images.
   */
  public static class BitmapStore {

    public final ContentResolver resolver;
    public final Uri mediaStore;

    public BitmapStore(ContentResolver resolver, Uri mediaStore) {
      this.resolver = resolver;
      this.mediaStore = mediaStore;
    }
  }

  /**
   * Receives the outcome of a save and posts it to the presenter's view (share screen or error).
   */
  public static class SaveCallback implements ResultCallback<Uri> {

    public final MediaEditorPresenter state;

    public SaveCallback(MediaEditorPresenter state) {
      this.state = state;
    }

    /**
     * The saved image's uri, or null when saving failed.
     */
    @Override
    public void onResult(Uri imageUri) {
      // A null uri is the only failure signal this callback recognises.
      if (imageUri != null) {
        state.events.post(new SaveSucceeded(imageUri));
      } else {
        state.events.post(new SaveFailedEvent());
      }
    }
  }

  /**
   * The media file behind a uri, or null when the uri cannot be read.
   */
  public static final class FindMediaFile implements Callable<MediaFile> {

    public final Context context;
    public final Uri uri;

    public FindMediaFile(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public MediaFile call() throws Exception {
      // A null uri or a null stream gives null, while an exception from openInputStream, such as
      // for a missing file, makes the task fail instead.
      if (uri == null) {
        return null;
      }
      InputStream stream = context.getContentResolver().openInputStream(uri);
      if (stream == null) {
        return null;
      }
      // The stream is opened only to prove that the uri is readable, and it is closed at once
      // without being read.
      stream.close();
      // The MediaFile is named after the uri's last path segment and stamped with the current
      // time, not with the file's own date.
      return new MediaFile(uri.getLastPathSegment(), uri, MediaType.IMAGE, System.currentTimeMillis());
    }
  }

  /**
   * Posts the ViewEvent a task ended with to the presenter's view; a failed task posts nothing.
   */
  public static final class PostEvent implements Continuation<Object, Void> {

    public final MediaEditorPresenter presenter;

    public PostEvent(MediaEditorPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public Void then(Task<Object> task) {
      Object result = task.getResult();
      // Only a real, non-EMPTY ViewEvent is posted; the null result of a faulted task, or any
      // other object, is dropped.
      if (result instanceof ViewEvent && result != ViewEvent.EMPTY) {
        presenter.events.post(result);
      }
      return null;
    }
  }
}
