/*
 * Owns the adapter of the editor's tool list, built from item_edit_image_option rows;
 * MenuController.showOptions puts this adapter back into the option bar.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import common.android.base.recycler.DataBindingListAdapter;

/**
 * The editor's option bar: the list of tools (rows of item_edit_image_option).
 */
public class OptionsController {

  public final EditImageFragment fragment;
  public final DataBindingListAdapter<EditOption> adapter = DataBindingListAdapter.of(R.layout.item_edit_image_option, 1);

  public OptionsController(EditImageFragment fragment) {
    this.fragment = fragment;
  }
}
