/*
 * Resolves a tap in the edit-options list through the MenuController's adapter and passes any
 * matching item to FilterMenuConsumer.
 */
package app.media.editor.image.actions;

import android.view.View;

public final class FilterClickListener
    implements View.OnClickListener {

  public final MenuController owner;

  public FilterClickListener(MenuController owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    owner.adapter.getClickedItem(v, owner.fragment.getBinding().editOptions)
           .ifPresent(new FilterMenuConsumer(owner));
  }

}
