/*
 * Lets a caller start an activity by passing only the fragment.
 */
package common.core.intent;

import androidx.fragment.app.Fragment;

/**
 * Starts an activity from a fragment.
 */
public interface IntentStarter {

    void start(Fragment fragment);
}
