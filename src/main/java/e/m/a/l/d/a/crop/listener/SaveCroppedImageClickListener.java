/*
 * On click, runs CropAndSaveCallable in a background task using the fragment's current view model.
 * It attaches CropSaveContinuation to handle the outcome, then logs a "save_cropped_image" event.
 */
package e.m.a.l.d.a.crop.listener;

import android.content.Context;
import android.view.View;

import toolkit.core.analytics.AnalyticsEvent;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import bolts.Task;

public final class SaveCroppedImageClickListener
  implements View.OnClickListener
{
  public final CropImageFragment fragment;
  
  public SaveCroppedImageClickListener(CropImageFragment paramCropImageFragment)
  {
    this.fragment = paramCropImageFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    CropImageModel localModel = this.fragment.viewModel;
    // The model is read at click time and shared by the callable and the continuation. onClick
    // returns without waiting for the save to finish.
    Task.callInBackground(new CropAndSaveCallable(localModel)).continueWith(new CropSaveContinuation(localModel));
    Context localContext = paramView.getContext();
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.create();
    localAnalyticsEvent.fallbackName = "save_cropped_image";
    c.u.AppAnalytics.log(localContext, localAnalyticsEvent);
  }
}
