/*
 * View action that stops its target, which must be an AdPresenter.
 */
package ads.presenter;

import lib.android.base.mvp.ViewAction;

public class PresenterStopAction implements ViewAction {
    @Override
    public void apply(Object target) {
        ((AdPresenter) target).onStop();
    }
}
