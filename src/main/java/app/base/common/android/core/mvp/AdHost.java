/*
 * Adds getContext to LifecycleOwner, so one object supplies both the context and the lifecycle.
 */
package app.base.common.android.core.mvp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that hosts an ad: the ad is created with its context and follows its lifecycle.
 */
public interface AdHost extends LifecycleOwner {

    Context getContext();
}
