/*
 * Opens the crop-shape popup from the clicked view. It logs a "select_crop_shape" analytics event
 * and builds a PopupMenuHelper for the crop_shape menu. Item clicks go through a
 * MenuItemClickAdapter tied to the fragment, and the popup is shown with materialIcon tinting.
 */
package e.m.a.l.d.a.crop.listener;

import android.content.Context;
import android.view.View;

import toolkit.core.analytics.AnalyticsEvent;
import app.common.lib.core.android.menu.MenuItemClickAdapter;
import app.common.lib.core.android.menu.PopupMenuHelper;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class ShapeMenuClickListener
  implements View.OnClickListener
{
  public final CropImageFragment fragment;
  
  public ShapeMenuClickListener(CropImageFragment paramCropImageFragment)
  {
    this.fragment = paramCropImageFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Context localContext = paramView.getContext();
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.create();
    localAnalyticsEvent.fallbackName = "select_crop_shape";
    c.u.AppAnalytics.log(localContext, localAnalyticsEvent);
    PopupMenuHelper localPopupMenuHelper = new PopupMenuHelper(R.menu.crop_shape);
    localPopupMenuHelper.listener = new MenuItemClickAdapter(localPopupMenuHelper, this.fragment);
    // requireContext() throws if the fragment is detached at click time, and by then the event has
    // already been logged.
    localPopupMenuHelper.show(paramView, androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.materialIcon));
  }
}
