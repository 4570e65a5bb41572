package app.media.editor.image.actions;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.R;

import java.util.Optional;

import lib.android.commons.kit.core.PermissionChecker;
import lib.android.commons.kit.core.media.MediaFile;
import lib.android.commons.kit.core.mvvm.ViewEvent;
import lib.android.commons.kit.core.unit.DensityUnit;

/**
 * Runs after a media load. It returns LoadFailedHandler when there is no file; otherwise it starts
 * a bitmap request and returns ViewEvent.EMPTY.
 */
public final class MediaLoader
    implements d.d_2 {

  public final MediaEditorPresenter host;

  public MediaLoader(MediaEditorPresenter host) {
    this.host = host;
  }

  @Override
  public final Object a(d.h_2 task) {
    ViewEvent statusHandler;
    // A null result becomes an empty Optional and takes the failure branch.
    Optional<MediaFile> mediaFile = Optional.ofNullable((MediaFile) PermissionChecker.getResultOrNull(task));

    if (!mediaFile.isPresent()) {
      statusHandler = new LoadFailedHandler(R.string.loading_media_failed_message);
    } else {

      host.loadedUris.add(mediaFile.get().uri);

      Context context = host.context;
      Uri uri = mediaFile.get().uri;
      DensityUnit dp = DensityUnit.DP;
      final int sizeDp = 240;
      // The fixed 240 dp is converted for the screen's density, e.g. 480 px at density 2.0.
      int size = dp.toPixels(sizeDp);

      MediaBitmapCallback imageSpanCallback = new MediaBitmapCallback(host);
      e.c.a.h_2 request = e.c.a.c_2.e(context).g().K(uri).D((imageSpanCallback));
      // Both dimensions use the same pixel size, so the target is a size-by-size square.
      e.c.a.q.d_2 target = new e.c.a.q.d_2(size, size);
      request.I(target, target, request, e.c.a.s.e_2.b);
      // No failure is reported here; the loaded bitmap goes to MediaBitmapCallback instead of
      // being returned.
      statusHandler = ViewEvent.EMPTY;
    }

    return statusHandler;
  }


}
