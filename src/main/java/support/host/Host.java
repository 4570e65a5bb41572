package support.host;

import androidx.activity.result.ActivityResultCaller;

/**
 * A screen that other objects act through: it can register for activity results (a fragment or
 * activity is one already).
 */
public interface Host extends ActivityResultCaller {
}
