package com.zaltaza.android.core.host;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that can register activity-result launchers for helpers that follow its lifecycle.
 */
public interface ActivityResultHost extends ActivityResultCaller, LifecycleOwner {
}
