/*
 * AdsListener.releaseAds checks whether such a view is an AbstractAdPresenter before releasing its
 * ad.
 */
package ads.presenter;

import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;

/**
 * The ad part of a screen: it is given the screen whose lifecycle its ads follow.
 */
public interface AdPresenterView {

    void setLifeCycleOwner(ViewLifecycleOwner lifecycleOwner);
}
