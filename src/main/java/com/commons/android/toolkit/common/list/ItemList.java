/*
 * Wraps the caller's list of items without copying; ItemListAdapter reads it directly for counts,
 * row types and binding.
 */
package com.commons.android.toolkit.common.list;

import java.util.List;

/**
 * The items of a list, in order. The list is kept as given, so changes to it show once the adapter
 * is notified.
 */
public class ItemList {

    public final List<ListItem> items;

    public ItemList(List<ListItem> items) {
        this.items = items;
    }
}
