/*
 * Base activity that wraps its context through a shared BaseContextHandler and ties that handler
 * and the status bar to the activity's lifecycle. attachBaseContext runs first and stores the raw
 * context before passing a wrapped one up. onCreate then builds one ActivityLifeCycleOwner and
 * gives it to both the handler and attachLifeCycleOwner.
 */
package com.tools.screenshot.common;

import android.content.Context;
import android.os.Bundle;

import com.zaltaza.android.core.host.ActivityResultHost;
import com.zaltaza.library.android.commons.app.BaseContextHandler;
import com.zaltaza.library.android.commons.app.LightStatusBar;
import com.zaltaza.library.android.commons.lifecycle.ActivityLifeCycleOwner;
import com.zaltaza.library.android.commons.lifecycle.ILifeCycleOwner;
import com.tools.screenshot.ScarApp;

import dagger.android.support.DaggerAppCompatActivity;
import timber.log.Timber;

public abstract class BaseActivity extends DaggerAppCompatActivity implements ILifeCycleOwner.Factory, ActivityResultHost {

    public final BaseContextHandler contextHandler = new BaseContextHandler(ScarApp.appConfig);
    public LightStatusBar statusBar;

    @Override
    public ILifeCycleOwner createLifeCycleOwner() {
        return new ActivityLifeCycleOwner(this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Timber.v("%s.attachBaseContext", getClass().getSimpleName());
        // The unwrapped context is stored before wrapping, so the handler keeps the original
        // alongside the wrapped one the activity uses.
        contextHandler.baseContext = newBase;
        super.attachBaseContext(contextHandler.contextWrapper.wrap(newBase));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ILifeCycleOwner lifeCycleOwner = new ActivityLifeCycleOwner(this);
        contextHandler.setLifeCycleOwner(lifeCycleOwner);
        attachLifeCycleOwner(lifeCycleOwner);
    }

    /**
     * Subclasses can override this to attach more objects; statusBar must already be non-null when
     * onCreate reaches this call.
     */
    public void attachLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        statusBar.setLifeCycleOwner(lifeCycleOwner);
    }
}
