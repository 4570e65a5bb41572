package com.tools.screenshot.common.navigation;

/**
 * A screen that hosts a navigation graph. Implement one of the two graph getters.
 */
public interface NavHostCallbacks {

    /**
     * The navigation graph the screen hosts; by default the one given by getNavGraphResId().
     */
    default int getNavGraphId() {
        return getNavGraphResId();
    }

    default int getNavGraphResId() {
        throw new IllegalStateException(getClass().getName() + " names no navigation graph");
    }
}
