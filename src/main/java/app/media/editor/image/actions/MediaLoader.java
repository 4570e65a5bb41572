/*
 * Continues a media lookup task. For a found file it records the Uri on the presenter and requests
 * the bitmap from Glide, and MediaBitmapCallback receives the result later.
 */
package app.media.editor.image.actions;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.R;

import java.util.Optional;

import com.shared.library.android.commons.PermissionChecker;
import app.mediastore.MediaFile;
import lib.android.commons.kit.core.mvvm.ViewEvent;
import app.library.android.commons.utils.units.DensityUnit;
import bolts.Task;
import bolts.Continuation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

/**
 * Runs after a media load. It returns LoadFailedEvent when there is no file; otherwise it starts
 * a bitmap request and returns ViewEvent.EMPTY.
 */
public final class MediaLoader
    implements Continuation {

  public final MediaEditorPresenter host;

  public MediaLoader(MediaEditorPresenter host) {
    this.host = host;
  }

  @Override
  public final Object then(Task task) {
    ViewEvent outcomeEvent;
    // An empty result from getResultOrNull gives the load-failure event.
    Optional<MediaFile> mediaFile = Optional.ofNullable((MediaFile) PermissionChecker.getResultOrNull(task));

    if (!mediaFile.isPresent()) {
      outcomeEvent = new LoadFailedEvent(R.string.loading_media_failed_message);
    } else {

      // The Uri is recorded before the request starts, so it is listed even if the bitmap later
      // fails to load.
      host.loadedUris.add(mediaFile.get().uri);

      Context context = host.context;
      Uri uri = mediaFile.get().uri;
      DensityUnit dp = DensityUnit.DP;
      final int sizeDp = 240;
      int size = dp.toPixels(sizeDp);

      MediaBitmapCallback imageSpanCallback = new MediaBitmapCallback(host);
      RequestBuilder request = Glide.with(context).asBitmap().load(uri).listener((imageSpanCallback));
      // The request asks for a square target of 240 dp per side, converted to pixels, and the
      // outcome reaches the presenter only through MediaBitmapCallback.
      FutureTarget target = request.submit(size, size);
      outcomeEvent = ViewEvent.EMPTY;
    }

    return outcomeEvent;
  }


}
