/*
 * View action that, when applied, tells the SliderView to select the stored URI.
 */
package app.media.slider;

import android.net.Uri;

import lib.android.base.mvp.ViewAction;

public class UriNotifier implements ViewAction {
   public final Uri uri;

   public UriNotifier(Uri uri) {
      this.uri = uri;
   }

   @Override
   public void apply(Object view) {
      ((SliderView) view).selectUri(this.uri);
   }
}
