/*
 * Shows the saving_image_failed string as a toast, using the context of the CropImageFragment it
 * receives. The class holds no state, so one shared INSTANCE serves all callers.
 */
package e.m.a.l.d.a.crop.listener;

import com.shared.library.android.commons.PermissionChecker;
import app.common.lib.core.android.callback.FragmentCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public class ErrorToastCallback
  implements FragmentCallback
{
  public static final FragmentCallback INSTANCE = new ErrorToastCallback();
  
  @Override
  public void accept(Object paramObject)
  {
    // The argument must be an attached CropImageFragment, or the cast or requireContext() throws.
    PermissionChecker.showToast(((CropImageFragment)paramObject).requireContext(), R.string.saving_image_failed);
  }
}
