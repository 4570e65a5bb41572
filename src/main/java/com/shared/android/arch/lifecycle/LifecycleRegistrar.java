package com.shared.android.arch.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle that helpers can register with to follow it.
 */
public interface LifecycleRegistrar extends LifecycleOwner {
}
