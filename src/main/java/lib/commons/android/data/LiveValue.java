package lib.commons.android.data;

import app.common.mvp.BasePresenter;

/**
 * A view model whose value reaches its views as view actions (see PostValueContinuation).
 */
public class LiveValue extends BasePresenter {
}
