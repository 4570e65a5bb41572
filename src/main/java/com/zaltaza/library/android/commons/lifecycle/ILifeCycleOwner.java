/*
 * Joins a LifecycleOwner with a Context so a helper gets both from one object; Factory lets a
 * screen hand out such owners on demand, together with its own context.
 */
package com.zaltaza.library.android.commons.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle together with the context it belongs to, handed to helpers that follow a screen.
 */
public interface ILifeCycleOwner extends LifecycleOwner {

    Context getContext();

    /**
     * A screen that creates the lifecycle owners its helpers follow.
     */
    interface Factory {

        ILifeCycleOwner createLifeCycleOwner();

        Context getContext();
    }
}
