/*
 * Resolves a tapped row of the option bar to its EditOption through the options adapter and, if
 * one is found, starts that option's tool via SelectTool. A tap that maps to no item does nothing.
 */
package app.media.editor.image.actions;

import android.view.View;

import com.tools.screenshot.media.editor.image.EditImageFragment;

import java.util.function.Consumer;

/**
 * A tap on a tool of the option bar starts that tool.
 */
public final class OptionClickListener implements View.OnClickListener {

  public final OptionsController controller;

  public OptionClickListener(OptionsController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View clicked) {
    controller.adapter.getClickedItem(clicked, controller.fragment.getBinding().editOptions)
        .ifPresent(new SelectTool(controller.fragment));
  }

  /**
   * Starts the tool of the chosen option.
   */
  public static final class SelectTool implements Consumer<EditOption> {

    public final EditImageFragment fragment;

    public SelectTool(EditImageFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void accept(EditOption option) {
      // select sets the toolbar title from the option before it starts the tool.
      option.tool.select(fragment, option);
    }
  }
}
