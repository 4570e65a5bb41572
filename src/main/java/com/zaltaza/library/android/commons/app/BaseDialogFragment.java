package com.zaltaza.library.android.commons.app;

import dagger.android.support.DaggerDialogFragment;

/**
 * Base of the app's dialog fragments: gets its fields injected when it attaches to its activity.
 */
public abstract class BaseDialogFragment extends DaggerDialogFragment {
}
