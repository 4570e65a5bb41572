/*
 * Applies a chosen filter to the photo, shows its name in the toolbar and logs an image_filter
 * event with that name.
 */
package app.media.editor.image.actions;

import android.content.Context;
import android.view.View;

import java.util.function.Consumer;

import toolkit.core.analytics.AnalyticsEvent;

public final class FilterSelectedConsumer
    implements Consumer<FilterItem> {

  public final FilterController controller;
  public final View view;

  public FilterSelectedConsumer(FilterController controller, View view) {
    this.controller = controller;
    this.view = view;
  }

  @Override
  public final void accept(FilterItem item) {
    // Nothing here catches errors, so if applying the filter throws, the title and event steps are
    // skipped.
    controller.fragment.photoEditor.setFilterEffect(item.filter);

    String filterName = item.name;
    controller.fragment.getBinding().toolbarEditImage.setTitle(filterName);

    Context context = view.getContext();
    AnalyticsEvent filterEvent = new AnalyticsEvent();
    filterEvent.category = "image_filter";
    filterEvent.label = filterName;
    c.u.AppAnalytics.log(context, filterEvent);
  }
}
