/*
 * Base for watermark view models that keep one floating window on screen. The window is held in
 * windowView and guarded by lock. addWindowView posts a ReplaceWindowViewTask that swaps in a
 * window built by the subclass's createWindowView, and clearing the view model removes the window.
 */
package app.watermark.callbacks;

import app.recording.ui.RecordingToolGroup;

import com.shared.library.android.commons.PermissionChecker;
import lib.android.common.core.utils.overlay.FloatingWindow;
import androidx.lifecycle.LifecycleOwner;

import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import timber.log.Timber;

public abstract class AbstractWatermarkViewModel extends BaseViewModel {

    /**
     * Null when no window is shown; it is read and written under lock, both here and in
     * ReplaceWindowViewTask.
     */
    public FloatingWindow windowView;
    public final Object lock = new Object();

    @Override
    public void onViewModelCleared() {
        removeWindowView();
    }

    public abstract FloatingWindow createWindowView();

    /**
     * Registers the view for this model's commands while the owner is alive.
     */
    public void initialize(LifecycleOwner owner, Object view) {
        observe(owner, view);
    }

    public void removeWindowView() {
        synchronized (lock) {
            if (windowView != null) {
                windowView.remove();
                windowView = null;
                Timber.d("removed windowView");
            }
        }
    }

    /**
     * Posts nothing unless the context holds every permission the tool group's requester names, so
     * no window is built without them.
     */
    public void addWindowView(RecordingToolGroup toolGroup) {
        if (PermissionChecker.hasPermissions(toolGroup.permissionHost.requireContext(),
                toolGroup.requester.permissionNames())) {
            ReplaceWindowViewTask onUiThread =
                    new ReplaceWindowViewTask(this);
            commands.post(onUiThread);
        }
    }
}
