package support.host;

import androidx.activity.result.ActivityResultCaller;

import com.library.arch.core.lifecycle.LifecycleHost;

/**
 * A screen that other objects act through: it can register for activity results and has a
 * lifecycle (a fragment or activity is one already).
 */
public interface Host extends ActivityResultCaller, LifecycleHost {
}
