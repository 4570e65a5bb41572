/*
 * Contract whose nested View gives presenters a lifecycle owner to bind to.
 */
package core.common.base.mvp;

import androidx.fragment.app.Fragment;

import app.common.mvp.FragmentLifecycleOwner;

import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;

/**
 * Contract of screens that host presenters.
 */
public interface PresenterHost {

    /**
     * A view that presenters bind to; by default its lifecycle is that of the fragment it is.
     */
    interface View {

        /**
         * The default works for fragments only; other hosts override it.
         */
        default ViewLifecycleOwner getLifecycleOwner() {
            // A new FragmentLifecycleOwner is made on each call. A non-fragment View that keeps
            // this default fails the cast with ClassCastException.
            return new FragmentLifecycleOwner((Fragment) this);
        }
    }
}
