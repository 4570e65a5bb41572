package app.tile;

import lib.recorder.StateCallbacks;

/**
 * Recording callbacks as the quick-settings tile sees them: start, stop and pause, the elapsed
 * duration, and the failures of each step. Being StateCallbacks, an implementation can listen to
 * a recorder directly.
 */
public interface RecorderCallback extends StateCallbacks {
}
