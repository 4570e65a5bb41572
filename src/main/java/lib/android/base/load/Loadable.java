/*
 * A one-method contract. T does not appear in build, so it only marks what the intent is for.
 */
package lib.android.base.load;

import android.content.Intent;

/**
 * Something that builds, on demand, the intent that opens or loads an item of type T.
 */
public interface Loadable<T> {

    Intent build();
}
