/*
 * Adds a single entry point that passes a lifecycle and a view to BaseViewModel's bindLifecycle;
 * following the lifecycle and delivering actions both happen there.
 */
package common.android.base.lifecycle;

import androidx.lifecycle.Lifecycle;

import app.commons.extensions.android.util.viewmodel.BaseViewModel;

/**
 * A view model that follows a screen's lifecycle: its actions reach the screen while it is
 * started.
 */
public class LifecycleAwareViewModel extends BaseViewModel {

    /**
     * Follows the lifecycle; the view is registered for actions unless it is the lifecycle itself.
     */
    public void observeLifecycle(Lifecycle lifecycle, Object view) {
        bindLifecycle(lifecycle, view);
    }
}
