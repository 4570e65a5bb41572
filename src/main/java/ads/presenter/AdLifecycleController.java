package ads.presenter;

import common.lifecycle.LifecycleCallbacks;
import app.common.mvp.BasePresenter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presenter that remembers whether it is stopped and passes the stop on to its views.
 */
public class AdLifecycleController extends BasePresenter implements LifecycleCallbacks {

    /**
     * AtomicBoolean lets the flag be read from threads other than the one delivering lifecycle
     * callbacks.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * True while the screen's ad is being loaded; its ad presenter sets it.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);


    @Override
    public void onStart() {
        stopped.set(false);
    }

    @Override
    public void onStop() {
        stopped.set(true);
        // The flag is set before dispatching, so views see the stopped state while they handle the
        // stop.
        views.dispatch(new PresenterStopAction());
    }
}
