/*
 * A start and stop callback pair. The shared NO_OP instance has empty bodies, for callers that
 * must pass callbacks but want no reaction.
 */
package common.lifecycle;

/**
 * Receives the start and stop of the screen an ad or presenter lives in.
 */
public interface LifecycleCallbacks {

    /**
     * Callbacks that ignore both events.
     */
    LifecycleCallbacks NO_OP = new NoOpCallbacks();

    void onStart();

    void onStop();

    /**
     * Ignores both events.
     */
    final class NoOpCallbacks implements LifecycleCallbacks {

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    }
}
