/*
 * Holds the filter list for the edit screen. The constructor routes item taps to
 * FilterButtonClickListener, which reads filterList and fragment back from this controller.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import lib.android.commons.kit.core.list.FilterListView;

public class FilterController {

  public final EditImageFragment fragment;
  public final FilterListView filterList = FilterListView.of(R.layout.item_filter, 3);

  public boolean filterSelected = false;

  public FilterController(EditImageFragment fragment) {
    this.fragment = fragment;
    filterList.onItemClickListener = new FilterButtonClickListener(this);
  }

}
