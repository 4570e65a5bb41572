/*
 * Base class for a recording overlay that keeps at most one FloatingWindow, built by the
 * subclass's createTool. displayTool always removes any current window before building and showing
 * a new one, and removeTool removes the window and clears the field. Cleared and terminated
 * callbacks remove the window. The other callbacks pass this tool to StateDispatcher.
 */
package app.recording.ui;

import lib.android.common.core.utils.overlay.FloatingWindow;
import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import common.recorder.StateDispatcher;
import timber.log.Timber;
import com.google.common.base.Optional;

public abstract class AbstractRecordingTool implements StateCallbacks {

    public FloatingWindow tool;

    public abstract FloatingWindow createTool();

    public void displayTool() {
        // Removing first means a repeated call never leaves an earlier window on screen.
        removeTool();
        Timber.d("Displaying recording tool=%s", new Object[]{getClass().getSimpleName()});
        tool = createTool();
        tool.show();
    }

    @Override
    public void onStart() {
        StateDispatcher.onStart(this);
    }

    @Override
    public void onCleared(PlaybackError playbackError) {
        removeTool();
    }

    public boolean isActive() {
        // With no window this gives false; otherwise it gives what WindowShowingFunction returns
        // for the window.
        return (Boolean) Optional.fromNullable(tool).transform(WindowShowingFunction.INSTANCE).or(Boolean.FALSE);
    }

    @Override
    public void onTerminated(Throwable throwable) {
        removeTool();
    }

    @Override
    public void onResume() {
        StateDispatcher.onResume(this);
    }

    public abstract String getToolName();

    public void removeTool() {
        if (tool != null) {
            tool.remove();
            // Clearing the field makes later calls do nothing and makes isActive report false.
            tool = null;
            Timber.d("Removed recordingTool=%s", new Object[]{getClass().getSimpleName()});
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        StateDispatcher.onFailure(this, throwable);
    }

    @Override
    public void onStartError(Throwable throwable) {
        StateDispatcher.onStartError(this, throwable);
    }

    @Override
    public void onPrepareError(Throwable error) {
        StateDispatcher.onPrepareError(this, error);
    }

    @Override
    public void onPrepared() {
        StateDispatcher.onPrepared(this);
    }

    @Override
    public void onProgress(long progress) {
        StateDispatcher.onProgress(this, progress);
    }

    @Override
    public void onRecoverableError(Throwable error) {
        StateDispatcher.onRecoverableError(this, error);
    }
}
