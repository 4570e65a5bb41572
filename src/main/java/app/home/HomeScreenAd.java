package app.home;

import com.library.android.common.support.arch.ScreenLifecycleObserver;

/**
 * The ad of the home screen: it follows the lifecycle of the screen it is given.
 */
public interface HomeScreenAd extends ScreenLifecycleObserver {
}
