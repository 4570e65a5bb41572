/*
 * Adds no behaviour of its own; the label goes straight to the EmptyMediaItem constructor.
 */
package app.capture.grid;

/**
 * The header row above the media of one day in the grid, labelled with the relative day
 * ("Today", "Yesterday", ...).
 */
public class DateHeaderItem extends EmptyMediaItem {

    public DateHeaderItem(String label) {
        super(label);
    }
}
