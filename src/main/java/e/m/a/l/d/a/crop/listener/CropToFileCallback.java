/*
 * Starts cropping the image shown in a CropImageFragment's crop view and writes the result to a
 * given URI as JPEG at quality 90, without resizing. Completion is reported through the view's
 * crop-complete listener.
 */
package e.m.a.l.d.a.crop.listener;

import android.graphics.Bitmap;
import android.net.Uri;

import app.common.lib.core.android.callback.FragmentCallback;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public class CropToFileCallback
  implements FragmentCallback
{
  public final Uri uri;
  
  public CropToFileCallback(Uri paramUri)
  {
    this.uri = paramUri;
  }
  
  @Override
  public void accept(Object paramObject)
  {
    CropImageView localCropImageView = ((CropImageFragment)paramObject).getBinding().cropImageView;
    Uri localUri = this.uri;
    Bitmap.CompressFormat localFormat = Bitmap.CompressFormat.JPEG;
    CropImageView.RequestSizeOptions localOptions = CropImageView.RequestSizeOptions.NONE;
    // Cropping is started only if the crop listener is set; otherwise this throws instead of
    // starting a crop.
    if (localCropImageView.onCropImageCompleteListener != null)
    {
      // A requested width and height of 0 with RequestSizeOptions.NONE keep the crop at its own
      // size, and 90 is the JPEG compression quality.
      localCropImageView.startCropWorkerTask(0, 0, localOptions, localUri, localFormat, 90);
      return;
    }
    throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
  }
}
