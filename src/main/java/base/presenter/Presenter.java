/*
 * Exposes the base presenter's events queue under two names. viewActions and viewCommands are the
 * same queue, so actions and commands share one posting order.
 */
package base.presenter;

import app.common.mvp.BasePresenter;
import app.commons.extensions.android.util.viewmodel.ViewQueue;

/**
 * Presenter that sends view actions and view commands to its registered PresenterContract.View
 * through the presenter's one queue.
 */
public class Presenter extends BasePresenter {

    public final ViewQueue viewActions = events;
    public final ViewQueue viewCommands = events;
}
