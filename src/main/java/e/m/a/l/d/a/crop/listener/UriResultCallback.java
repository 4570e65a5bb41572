/*
 * Returns a crop result to the editing activity by pushing the URI onto its crop result stack,
 * then navigates up from the crop fragment.
 */
package e.m.a.l.d.a.crop.listener;

import android.net.Uri;

import com.shared.library.android.commons.PermissionChecker;
import app.common.lib.core.android.callback.FragmentCallback;

import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;

public class UriResultCallback
  implements FragmentCallback
{
  public final Uri uri;
  
  public UriResultCallback(Uri paramUri)
  {
    this.uri = paramUri;
  }
  
  @Override
  public void accept(Object paramObject)
  {
    CropImageFragment localFragment = (CropImageFragment)paramObject;
    // The fragment's requireActivity() value must be an EditImageActivity, or this cast throws a
    // ClassCastException.
    CropImageResult localResult = ((EditImageActivity)localFragment.requireActivity()).cropResult;
    // The URI is pushed before navigating up. Each call adds one entry, and nothing here pops or
    // replaces earlier ones.
    localResult.uriStack.push(this.uri);
    PermissionChecker.navigateUp(localFragment);
  }
}
