package ads.presenter;

import common.presenter.ViewAction;

/**
 * Dispatched to each view on stop; every target must be an AdPresenter, or the cast throws.
 */
public class PresenterStopAction implements ViewAction {
    @Override
    public void apply(Object target) {
        ((AdPresenter) target).onStop();
    }
}
