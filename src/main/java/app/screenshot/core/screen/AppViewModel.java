package app.screenshot.core.screen;

import androidx.lifecycle.ViewModel;

import lib.recorder.StateCallbacks;

/**
 * The view model of the main activity's scope, created when the activity starts so that its
 * screens share one store. It follows the screen recorder's state while the activity is started.
 */
public class AppViewModel extends ViewModel implements StateCallbacks {
}
