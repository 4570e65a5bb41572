package app.media.editor.image.actions;

import androidx.activity.OnBackPressedCallback;

/**
 * Back key in the editor: handled by the MenuController like the toolbar navigation icon.
 */
public final class BackPressedCallback extends OnBackPressedCallback {

  public final MenuController controller;

  public BackPressedCallback(MenuController controller, boolean enabled) {
    super(enabled);
    this.controller = controller;
  }

  @Override
  public void handleOnBackPressed() {
    controller.onBack();
  }
}
