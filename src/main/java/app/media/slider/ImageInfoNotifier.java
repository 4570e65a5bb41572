/*
 * View action that carries a PrintRequest and, when applied to a SliderView, asks it to show that
 * print job.
 */
package app.media.slider;

import lib.android.base.mvp.ViewAction;
import lib.core.print.request.PrintRequest;

public class ImageInfoNotifier implements ViewAction {
   public final PrintRequest request;

   public ImageInfoNotifier(PrintRequest request) {
      this.request = request;
   }

   @Override
   public void apply(Object view) {
      ((SliderView) view).showPrintJob(this.request);
   }
}
