/*
 * View action that casts the view to HomeAdHost and calls onAdPaused.
 */
package app.home;

import core.common.base.mvp.ViewAction;

public class HomePauseCallback implements ViewAction {

    @Override
    public void run(Object wrapped) {
        ((HomeAdHost) wrapped).onAdPaused();
    }
}
