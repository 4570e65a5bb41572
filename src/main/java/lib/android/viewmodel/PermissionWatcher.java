/*
 * A lifecycle observer that asks the use case on each resume whether the prompt should show. It
 * notifies listeners only when the answer differs from the last one reported. Destroy drops all
 * listeners and forgets the last answer.
 */
package lib.android.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tools.screenshot.home.overlaypermission.OverlayPermissionUseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches whether the overlay-permission banner should show. The permission can be granted in the
 * system settings while the screen is away, so the state is read again each time the screen
 * resumes and listeners hear of a change.
 */
public class PermissionWatcher implements LifecycleObserver {

    public final OverlayPermissionUseCase permissionState;
    public final List<Listener> listeners = new ArrayList<>();
    /**
     * Null until the first check, so the first resume always notifies, whatever the answer.
     */
    public Boolean lastState;

    public PermissionWatcher(OverlayPermissionUseCase permissionState) {
        this.permissionState = permissionState;
    }

    public boolean shouldShowBanner() {
        return permissionState.shouldShowPrompt();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void check() {
        boolean show = shouldShowBanner();
        if (lastState != null && lastState == show) {
            return;
        }
        lastState = show;
        // Iterates a copy so a listener can add listeners while being notified without breaking
        // the loop.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onBannerStateChanged(show);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listeners.clear();
        // Cleared so that, if the observer is reused, its next check notifies again.
        lastState = null;
    }

    /**
     * Told whether the banner should show after a change.
     */
    public interface Listener {

        void onBannerStateChanged(boolean showBanner);
    }
}
