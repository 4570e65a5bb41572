/*
 * Immutable value describing a changed stretch of the image list. Example: start 2 and count 3
 * cover positions 2, 3 and 4 of items.
 */
package app.merge.images;

import java.util.List;

import lib.ui.recycler.Frame;

/**
 * A span of the image list that changed: the whole list after the change, the first changed
 * position and the number of changed items.
 */
public class ItemRangeChange {

  public final List<Frame> items;
  public final int start;
  public final int count;

  public ItemRangeChange(List<Frame> items, int start, int count) {
    this.items = items;
    this.start = start;
    this.count = count;
  }
}
