/*
 * Switches the crop view's guideline mode on each click and logs an analytics event naming the new
 * mode. The current mode is read through the fragment's binding, but the new mode is set on the
 * view given to the constructor. Both must be the same CropImageView for the mode to alternate.
 */
package e.m.a.l.d.a.crop.listener;

import android.content.Context;
import android.view.View;

import toolkit.core.analytics.AnalyticsEvent;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class GuidelinesClickListener
  implements View.OnClickListener
{
  public final CropImageFragment fragment;
  public final CropImageView cropView;
  
  public GuidelinesClickListener(CropImageFragment paramCropImageFragment, CropImageView paramCropImageView)
  {
    this.fragment = paramCropImageFragment;
    this.cropView = paramCropImageView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // toggle between always shown and shown-on-touch guidelines
    CropImageView.Guidelines localGuidelines = CropImageView.Guidelines.ON;
    // Any mode other than ON, including OFF, changes to ON; only ON changes to ON_TOUCH.
    if (this.fragment.getBinding().cropImageView.getGuidelines() == localGuidelines) {
      localGuidelines = CropImageView.Guidelines.ON_TOUCH;
    }
    this.cropView.setGuidelines(localGuidelines);
    Context localContext = paramView.getContext();
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.create();
    // The new mode's string form is appended to the event name, so each mode logs its own event.
    localAnalyticsEvent.fallbackName = "crop_guidelines_" + localGuidelines;
    c.u.AppAnalytics.log(localContext, localAnalyticsEvent);
  }
}
