package app.media.slider;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.slider.SliderAd;

import app.media.common.MediaActionListener;
import uilib.content.ContentView;
import uilib.print.job.PrintJob;
import uilib.view.PresenterView;

/**
 * The view the slider presenters drive. FinishCommand calls finishOnLoadFailure when media cannot
 * be loaded.
 */
public interface SliderView extends ContentView, MediaActionListener, PresenterView, SliderItemsCallback, SliderAd.AdListener {
   void showPrintJob(PrintJob printJob);

   void startActivity(Intent intent);

   void showLoading();

   void finishOnLoadFailure();

   void hideLoading();

   void selectUri(Uri uri);

   /**
    * A list handed on as SliderItemsNotifier does is shown like a loaded one.
    */
   @Override
   default void onAdDismissed(SliderItemList list) {
      onMediaLoaded(list);
   }
}
