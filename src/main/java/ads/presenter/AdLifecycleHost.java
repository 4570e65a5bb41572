package ads.presenter;

import uilib.view.PresenterView;

/**
 * A screen that an ad follows: the ad observes its lifecycle and loads in its context.
 */
public interface AdLifecycleHost extends PresenterView {
}
