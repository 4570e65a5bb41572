package lib.shared.android.commons.base.lifecycle;

import com.zaltaza.library.android.commons.lifecycle.ILifeCycleOwner;

/**
 * The lifecycle owner of a screen, with its context, as the screens hand it to their observers.
 */
public interface LifeCycleOwner extends ILifeCycleOwner {
}
