package app.recorder.countdown;

import lib.commons.Utils;

import java.util.Objects;

public final class TextResultHandler implements d.d_2 {
    public final CountdownPresenter countdownPresenter;

    public TextResultHandler(CountdownPresenter countdownPresenter) {
        this.countdownPresenter = countdownPresenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        CountdownPresenter countdownPresenter = this.countdownPresenter;
        Objects.requireNonNull(countdownPresenter);
        // A null task result is shown as an empty string, so the view always receives text. This
        // method always returns null.
        Object text = Utils.getTaskResult(task);
        countdownPresenter.viewState.post(new ShowTextAction((String) (text == null ? "" : text)));
        return null;
    }
}
