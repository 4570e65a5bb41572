/*
 * Has one setter, so an implementation receives its LifeCycleOwner after construction rather than
 * through its constructor.
 */
package app.screenshot.core.premium;

import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;

/**
 * The ad presenter of a screen: it is told the lifecycle owner it follows.
 */
public interface AdPresenter {

    void setLifeCycleOwner(LifeCycleOwner lifeCycleOwner);
}
