/*
 * A narrow interface that exposes only a Context of the hosting screen.
 */
package lib.commons.mvp;

import android.content.Context;

/**
 * What a list item or presenter may reach of the screen that shows it: its context.
 */
public interface ViewHost {

    Context getContext();
}
