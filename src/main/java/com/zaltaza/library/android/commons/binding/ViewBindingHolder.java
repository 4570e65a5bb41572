/*
 * Pairs a view binding with a root view so both can be passed around as one value; both are fixed
 * at construction.
 */
package com.zaltaza.library.android.commons.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A screen's view binding together with the root view the screen shows.
 */
public class ViewBindingHolder {

    public final ViewBinding binding;
    public final View root;

    public ViewBindingHolder(ViewBinding binding, View root) {
        this.binding = binding;
        this.root = root;
    }
}
