package com.library.arch.core.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen whose lifecycle helpers and view models can follow.
 */
public interface LifecycleHost extends LifecycleOwner {
}
