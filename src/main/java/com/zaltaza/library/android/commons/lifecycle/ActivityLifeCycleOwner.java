package com.zaltaza.library.android.commons.lifecycle;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;

/**
 * The lifecycle and context of an activity.
 */
public class ActivityLifeCycleOwner implements LifeCycleOwner {

    public final ComponentActivity activity;

    public ActivityLifeCycleOwner(ComponentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return activity.getLifecycle();
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
