/*
 * A callback pair for entering and leaving fullscreen, called by SystemUiVisibilityChangeListener.
 */
package com.tools.screenshot.common.fullscreen;

/**
 * Told when the screen enters or leaves fullscreen.
 */
public interface FullscreenListener {

    void onEnterFullscreen();

    void onExitFullscreen();
}
