/*
 * Keeps a language-tag snapshot of the configuration its owner was created with. On each resume it
 * runs the AppConfig over baseContext again and compares the result's locale tags with that
 * snapshot; a difference recreates the activity so it picks up the new settings. Both
 * setLifeCycleOwner and baseContext must be set, or resumes do nothing, and the observer removes
 * itself on destroy.
 */
package com.zaltaza.library.android.commons.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.base.app.AppConfig;
import com.zaltaza.library.android.commons.lifecycle.ILifeCycleOwner;

/**
 * Wraps an activity's base context with the app's settings (locale, theme) and recreates the
 * activity when those settings changed while it was in the background.
 */
public class BaseContextHandler implements LifecycleObserver {

    public final AppConfig contextWrapper;
    /**
     * baseContext is not assigned anywhere in this class; until other code sets it, onResume
     * returns early.
     */
    public Context baseContext;
    public ILifeCycleOwner lifeCycleOwner;
    /**
     * Comma-joined language tags, for example "fr-FR" or "en-US,es-ES". Only locales are compared,
     * so a change to any other setting never triggers a recreate here.
     */
    public String appliedConfig;

    public BaseContextHandler(AppConfig contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    /**
     * Follows the owner's lifecycle; the configuration in use now is the one to compare against.
     */
    public void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        this.appliedConfig = describe(lifeCycleOwner.getContext());
        lifeCycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (baseContext == null || lifeCycleOwner == null) {
            return;
        }
        String current = describe(contextWrapper.wrap(baseContext));
        Context context = lifeCycleOwner.getContext();
        if (!current.equals(appliedConfig) && context instanceof Activity) {
            // The snapshot is updated before recreate, so this handler does not recreate again for
            // the same change.
            appliedConfig = current;
            ((Activity) context).recreate();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (lifeCycleOwner != null) {
            lifeCycleOwner.getLifecycle().removeObserver(this);
            lifeCycleOwner = null;
        }
    }

    private static String describe(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.getLocales().toLanguageTags();
    }
}
