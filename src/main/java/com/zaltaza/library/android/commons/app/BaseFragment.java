package com.zaltaza.library.android.commons.app;

import dagger.android.support.DaggerFragment;

/**
 * Base of the app's fragments: gets its fields injected when it attaches to its activity.
 */
public abstract class BaseFragment extends DaggerFragment {
}
