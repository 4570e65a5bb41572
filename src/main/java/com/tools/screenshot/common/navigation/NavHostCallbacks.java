package com.tools.screenshot.common.navigation;

/**
 * A screen that hosts a navigation graph.
 */
public interface NavHostCallbacks {

    /**
     * The navigation graph the screen hosts.
     */
    int getNavGraphId();
}
