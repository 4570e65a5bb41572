/*
 * Dispatches an option-bar item by its runtime type to MenuController's fragment; items of any
 * other type are ignored.
 */
package app.media.editor.image.actions;

import java.util.function.Consumer;

/**
 * An item chosen in the option bar, whichever list it shows: a filter is applied to the photo, a
 * tool is started.
 */
public final class FilterMenuConsumer implements Consumer<Object> {

  public final MenuController owner;

  public FilterMenuConsumer(MenuController owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object item) {
    if (item instanceof FilterItem) {
      FilterItem filter = (FilterItem) item;
      owner.fragment.photoEditor.setFilterEffect(filter.filter);
      owner.fragment.getBinding().toolbarEditImage.setTitle(filter.name);
    } else if (item instanceof EditOption) {
      EditOption option = (EditOption) item;
      // Options go through EditTool.select, the same path a tap takes in OptionClickListener, so
      // the toolbar title is set before the tool starts.
      option.tool.select(owner.fragment, option);
    }
  }
}
