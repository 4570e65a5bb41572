/*
 * Bolts continuation that runs between making the crop destination and cropping. It turns the
 * task's outcome into one of two screen callbacks posted on the model.
 */
package e.m.a.l.d.a.crop.listener;

import android.net.Uri;

import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * After the destination of a cropped image has been made, asks the crop screen to crop into it;
 * when making it failed, the screen shows an error toast instead.
 */
public final class CropSaveContinuation
  implements Continuation<Object, Object>
{
  public final CropImageModel model;
  
  public CropSaveContinuation(CropImageModel paramCropImageModel)
  {
    this.model = paramCropImageModel;
  }
  
  @Override
  public final Object then(Task<Object> paramTask)
  {
    Object localResult = paramTask.getResult();
    // Any result that is not a Uri, including a missing one, takes the error path. The
    // continuation's own result is always null.
    if (paramTask.isFaulted() || !(localResult instanceof Uri))
    {
      Timber.e(paramTask.getError(), "Creating the cropped image file failed");
      this.model.post(ErrorToastCallback.INSTANCE);
      return null;
    }
    this.model.post(new CropToFileCallback((Uri)localResult));
    return null;
  }
}
