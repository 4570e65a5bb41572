package com.commons.android.toolkit.common.list.recycler;

import common.core.adapter.ViewType;

/**
 * A row type an ItemListAdapter can show: its id and how its view holder is made.
 */
public interface ItemViewBinder extends ViewType {
}
