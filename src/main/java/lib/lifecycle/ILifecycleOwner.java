package lib.lifecycle;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen whose lifecycle helpers follow and on which they register for activity results
 * (a fragment or an activity).
 */
public interface ILifecycleOwner extends LifecycleOwner, ActivityResultCaller {
}
