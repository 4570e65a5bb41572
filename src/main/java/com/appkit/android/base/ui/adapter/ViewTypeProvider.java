/*
 * Holds a single ViewType for callers that need every row of a list built the same way.
 */
package com.appkit.android.base.ui.adapter;

import common.core.adapter.ViewType;

/**
 * The one row type of a list whose rows all look alike.
 */
public class ViewTypeProvider {

    public final ViewType viewType;

    public ViewTypeProvider(ViewType viewType) {
        this.viewType = viewType;
    }
}
