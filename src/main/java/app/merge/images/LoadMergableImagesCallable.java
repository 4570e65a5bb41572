/*
 * Wraps each picked Uri in a UriMergeableImage inside a MergableImageModel and returns the models
 * in input order, as work for a background task.
 */
package app.merge.images;

import android.net.Uri;

import e.m.a.l.d.a.merge.bitmap.UriMergeableImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lib.ui.recycler.Frame;

public final class LoadMergableImagesCallable implements Callable<List<Frame>> {

  public final List uris;

  public LoadMergableImagesCallable(List uris) {
    this.uris = uris;
  }

  @Override
  public final List<Frame> call() {
    List<Frame> models = new ArrayList<>();
    // Each element must be a Uri or the cast fails; an empty list gives an empty result.
    for (int i = 0; i < uris.size(); i++) {
      models.add(new MergableImageModel(new UriMergeableImage((Uri) this.uris.get(i))));
    }
    return models;
  }
}
