/*
 * Presenter for ad lifecycle events: onShow passes a HomePauseCallback and onHide passes a
 * HomeAttachCallback to view.ifAttached.
 */
package app.home;

import app.base.ads.AdLifecycleCallbacks;
import app.common.mvp.BasePresenter;

public class HomeScreen extends BasePresenter implements AdLifecycleCallbacks {

    @Override
    public void onShow() {
        HomePauseCallback callback = new HomePauseCallback();
        view.ifAttached(callback);
    }

    @Override
    public void onHide() {
        HomeAttachCallback callback = new HomeAttachCallback();
        view.ifAttached(callback);
    }

}
