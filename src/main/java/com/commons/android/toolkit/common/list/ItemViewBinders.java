/*
 * Chooses the row type of each item for ItemListAdapter.
 */
package com.commons.android.toolkit.common.list;

import com.commons.android.toolkit.common.list.recycler.ItemViewBinder;

import java.util.Arrays;
import java.util.List;

import common.core.adapter.ViewType;
import lib.ui.recycler.Frame;

/**
 * The row types of a list. An item that names its own view type uses it; any other item uses the
 * first binder.
 */
public class ItemViewBinders {

    public final List<ItemViewBinder> binders;

    public ItemViewBinders(ItemViewBinder... binders) {
        // Arrays.asList keeps the order given, so the binder passed first is the fallback.
        this.binders = Arrays.asList(binders);
    }

    public ViewType forItem(ListItem item) {
        if (item instanceof Frame) {
            return ((Frame) item).getViewType();
        }
        // Needs at least one binder: every item that is not a Frame gets the first one, and with
        // none, get(0) throws.
        return binders.get(0);
    }
}
