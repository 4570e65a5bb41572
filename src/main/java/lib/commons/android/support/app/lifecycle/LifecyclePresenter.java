/*
 * Gives LifecyclePresenter implementations static entry points to LifecycleAware's default
 * lifecycle steps. Each $default$ method takes the presenter and hands it unchanged to
 * LifecycleAware's static method of the same name.
 */
package lib.commons.android.support.app.lifecycle;

import com.library.arch.core.lifecycle.LifecycleAware;

/**
 * A presenter that follows a screen's lifecycle: a LifecycleAware whose static $default$ methods
 * are LifecycleAware's, under the name its implementations call them by.
 */
public interface LifecyclePresenter extends LifecycleAware {

    /**
     * These forwarders do no work of their own, so any change to the default steps belongs in
     * LifecycleAware, not here.
     */
    static void $default$onCreate(LifecyclePresenter presenter) {
        LifecycleAware.$default$onCreate(presenter);
    }

    static void $default$onStart(LifecyclePresenter presenter) {
        LifecycleAware.$default$onStart(presenter);
    }

    static void $default$onResume(LifecyclePresenter presenter) {
        LifecycleAware.$default$onResume(presenter);
    }

    static void $default$onPause(LifecyclePresenter presenter) {
        LifecycleAware.$default$onPause(presenter);
    }

    static void $default$onStop(LifecyclePresenter presenter) {
        LifecycleAware.$default$onStop(presenter);
    }
}
