/*
 * Maps a tap in the edit-options list to its filter item and applies it through
 * FilterSelectedConsumer; a tap with no matching item does nothing.
 */
package app.media.editor.image.actions;

import android.view.View;

public final class FilterButtonClickListener
    implements View.OnClickListener {

  public final FilterController controller;

  public FilterButtonClickListener(FilterController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View clicked) {
    controller.filterList.getClickedItem(clicked, controller.fragment.getBinding().editOptions)
        .ifPresent(new FilterSelectedConsumer(controller, clicked));
  }
}
