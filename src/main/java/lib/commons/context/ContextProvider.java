/*
 * Lets code fetch a context at the moment of use instead of holding one.
 */
package lib.commons.context;

import android.content.Context;

/**
 * Gives the context a screen currently runs in.
 */
public interface ContextProvider {

    Context getContext();
}
