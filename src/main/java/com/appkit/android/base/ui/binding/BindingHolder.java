/*
 * Adds no behaviour of its own: the constructor passes the binding and root straight to
 * ViewBindingHolder, so the two names can be used interchangeably.
 */
package com.appkit.android.base.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zaltaza.library.android.commons.binding.ViewBindingHolder;

/**
 * Holds a screen's view binding together with the root view the fragment returns; the name some
 * screens use for ViewBindingHolder.
 */
public class BindingHolder extends ViewBindingHolder {

    public BindingHolder(ViewBinding binding, View root) {
        super(binding, root);
    }
}
