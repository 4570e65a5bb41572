package app.merge.images;

import java.util.List;

/**
 * Takes the picker's result and turns the picked URIs into list models.
 */
public final class PickImagesCallback implements c.a.e.b_2 {

  public final MergeImagesRepositoryImpl repository;

  public final c.a.e.b_2 callback;

  public PickImagesCallback(MergeImagesRepositoryImpl repository, c.a.e.b_2 callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public final void a(Object result) {
    // The result must be a List of Uri, because LoadMergableImagesCallable casts each element.
    d.h_2.c(new LoadMergableImagesCallable((List) result))
        .d(new PickedImagesContinuation(repository, callback));
  }
}
