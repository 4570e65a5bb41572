/*
 * Maps the Uri of a saved merge to the view action that shows it; MergeResultObserver applies it
 * only when a Uri is present.
 */
package app.merge.images;

import android.net.Uri;

import java.util.function.Function;

import lib.ui.viewmodel.ViewAction;

public final class UriToSavedImageFunction implements
    Function<Uri, ViewAction> {

  public static final UriToSavedImageFunction INSTANCE = new UriToSavedImageFunction();

  @Override
  public final ViewAction apply(Uri uri) {
    return new ShowSavedImageAction(uri);
  }
}
