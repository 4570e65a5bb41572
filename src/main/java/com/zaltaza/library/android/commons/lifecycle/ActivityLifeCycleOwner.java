/*
 * Adapts a ComponentActivity to the owner interfaces that helpers expect by forwarding the
 * lifecycle and context straight to the activity. Every method returns the activity or its
 * lifecycle, so the owner lives and dies with that activity.
 */
package com.zaltaza.library.android.commons.lifecycle;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;
import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle and context of an activity.
 */
public class ActivityLifeCycleOwner implements LifeCycleOwner, ViewLifecycleOwner {

    public final ComponentActivity activity;

    public ActivityLifeCycleOwner(ComponentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // This is the activity's own lifecycle object, so observers added through this owner
        // receive the activity's events directly.
        return activity.getLifecycle();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /** An activity has no separate view lifecycle: its own stands for it. */
    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return activity;
    }
}
