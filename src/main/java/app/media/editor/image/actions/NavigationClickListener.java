/*
 * Forwards a tap on the toolbar's navigation icon to MenuController.onBack, so it leaves the
 * filter list first and only then closes the editor.
 */
package app.media.editor.image.actions;

import android.view.View;

/**
 * Toolbar navigation icon of the editor: goes back like the back key.
 */
public final class NavigationClickListener implements View.OnClickListener {

  public final MenuController controller;

  public NavigationClickListener(MenuController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View view) {
    controller.onBack();
  }
}
