/*
 * A single setter that shows a row's selection state.
 */
package lib.commons.list.selection;

/**
 * A list item that shows whether it is selected.
 */
public interface SelectableItem {

    void setSelected(boolean selected);
}
