/*
 * Adds a setter for the view lifecycle owner to a lifecycle presenter.
 */
package lib.screenshot.app.premium;

import lib.commons.android.support.app.lifecycle.LifecyclePresenter;
import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;

/**
 * A lifecycle presenter that is told which screen it follows.
 */
public interface LifecycleAwarePresenter extends LifecyclePresenter {

    /**
     * The owner passed here is the screen lifecycle the presenter is tied to.
     */
    void setLifeCycleOwner(ViewLifecycleOwner viewLifecycleOwner);
}
