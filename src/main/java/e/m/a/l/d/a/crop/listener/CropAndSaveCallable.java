/*
 * Saves the cropped image as a background job. call() gets a new file name, asks the model's edit
 * result for a public output file, and wraps it in a SaveImageOperation, then returns that
 * operation's result. SaveCroppedImageClickListener runs this in the background and hands the
 * result to CropSaveContinuation.
 */
package e.m.a.l.d.a.crop.listener;

import android.net.Uri;

import app.common.lib.core.android.storage.OutputFile;
import app.common.lib.core.android.storage.save.ImageSaver;
import app.common.lib.core.android.storage.save.SaveImageOperation;
import app.common.lib.core.android.task.Operation;
import common.util.LiveDataUtils;

import java.util.concurrent.Callable;

public final class CropAndSaveCallable
  implements Callable
{
  public final CropImageModel model;
  
  public CropAndSaveCallable(CropImageModel paramCropImageModel)
  {
    this.model = paramCropImageModel;
  }
  
  @Override
  public final Object call()
  {
    String localFileName = LiveDataUtils.generateFileName();
    OutputFile localOutputFile = this.model.editImageResult.createPublicImage(localFileName, true);
    // The destination URI is fetched only when the save operation calls the supplier's get(), not
    // here.
    ImageUriSupplier localSupplier = new ImageUriSupplier(this.model, localOutputFile);
    ImageSaver localImageSaver = this.model.imageSaver;
    Operation<Uri> localOperation = new SaveImageOperation(localOutputFile, localImageSaver.context, localSupplier);
    // The result is the Uri produced by the Operation<Uri>.
    return localOperation.execute();
  }
}
