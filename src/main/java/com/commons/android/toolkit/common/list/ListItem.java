package com.commons.android.toolkit.common.list;

/**
 * An item shown in one of the app's lists.
 */
public interface ListItem {
}
