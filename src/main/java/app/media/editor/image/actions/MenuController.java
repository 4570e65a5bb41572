/*
 * Drives the editor's option bar and toolbar through its fragment. showFilters and showOptions
 * swap the RecyclerView's adapter, and dialogController.filterSelected records which list is
 * showing, so onBack can step back from the filters before it finishes the activity. save puts the
 * toolbar's save item into a busy state and hands the photo to the view model; a later
 * save-outcome event restores the item.
 */
package app.media.editor.image.actions;

import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import java.util.ArrayList;
import java.util.List;

import common.android.base.recycler.BaseListAdapter;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import lib.android.commons.kit.core.image.preview.EffectPreview;

/**
 * The editor's toolbar and the list shown in its option bar: saves from the toolbar, switches the
 * bar between tools and filters, and handles back (filters back to tools, else leaves the editor).
 */
public class MenuController {

  public final EditImageFragment fragment;
  /** The list the option bar shows now: the tools, or the filters. */
  public BaseListAdapter adapter;

  public MenuController(EditImageFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Shows the filters in the option bar.
   */
  public void showFilters() {
    FilterController controller = fragment.dialogController;
    List<FilterItem> filters = new ArrayList<>();
    PhotoFilter[] values = PhotoFilter.values();
    for (int i = 0; i < values.length; i++) {
      // Display names come from the enum constant; for example, a constant named FOO_BAR becomes
      // "foo bar".
      String name = values[i].name().replace('_', ' ').toLowerCase();
      // Hues spread around the colour wheel so neighbouring swatches differ.
      int color = android.graphics.Color.HSVToColor(new float[]{(i * 360f) / values.length, 0.6f, 0.9f});
      // Each item pairs a swatch, a readable name and the filter itself; for example, with 20
      // filters, index 5 gets hue 5 * 360 / 20 = 90 degrees.
      filters.add(new FilterItem(new EffectPreview(color), name, values[i]));
    }
    // The flag is set after the list is submitted and before the list is shown, so from here on a
    // back press returns to the tools.
    controller.filterList.submitList(filters);
    controller.filterSelected = true;
    show(controller.filterList);
  }

  /**
   * Shows the tools in the option bar again.
   */
  public void showOptions() {
    fragment.dialogController.filterSelected = false;
    show(fragment.optionsController.adapter);
  }

  public void show(BaseListAdapter list) {
    adapter = list;
    RecyclerView bar = fragment.getBinding().editOptions;
    // Setting the adapter replaces the bar's contents, and the adapter field keeps track of which
    // list is current.
    bar.setAdapter(list);
  }

  /**
   * Back from the toolbar or the device: filters go back to the tools, otherwise the editor closes.
   */
  public void onBack() {
    if (fragment.dialogController.filterSelected) {
      showOptions();
      fragment.getBinding().toolbarEditImage.setTitle(R.string.filters);
      return;
    }
    fragment.requireActivity().finish();
  }

  /**
   * Saves the photo: the save item shows progress and is disabled until the outcome arrives.
   */
  public void save(MenuItem item) {
    // The progress bar replaces the save icon, and disabling the item blocks a second save while
    // one is running; SaveOutcomeEvent undoes both changes.
    item.setActionView(new ProgressBar(fragment.requireContext()));
    item.setEnabled(false);
    fragment.getEditViewModel().saveImage(fragment.photoEditor, fragment);
  }
}
